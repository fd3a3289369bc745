package DA.silent_echoes.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class JumpscareOverlay {

    private static final ResourceLocation TEXTURE = new ResourceLocation("silent_echoes", "textures/gui/jumpscare.png");

    public static final IGuiOverlay HUD_JS = (gui, guiGraphics, partialTick, width, height) -> {
        Minecraft mc = Minecraft.m_91087_();
        // The counter is stored on the player, so nothing draws before a player exists.
        if (mc.f_91074_ != null) {
            // Check if our counter is active on the player's PersistentData
            if (mc.f_91074_.getPersistentData().m_128451_("js_ticks") > 0) {

                // Get current ticks and subtract 1 every frame
                int ticks = mc.f_91074_.getPersistentData().m_128451_("js_ticks");
                // The counter drops once per render, so it counts frames, not game ticks; at 60
                // fps the value of 25 shows the image for under half a second.
                mc.f_91074_.getPersistentData().m_128405_("js_ticks", ticks - 1);

                RenderSystem.setShaderTexture(0, TEXTURE);

                guiGraphics.m_280163_(TEXTURE, 0, 0, 0.0F, 0.0F, width, height, width, height);
            }
        }
    };
}
