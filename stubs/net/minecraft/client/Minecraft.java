// Minecraft stand-in: not served
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.client.gui.overlay.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public final List<IGuiOverlay> overlays = new ArrayList<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public static Minecraft m_91087_() { return INSTANCE; }

    public void frame() {
        // Each frame draws every overlay once at a fixed 854 by 480 size.
        for (IGuiOverlay overlay : overlays) overlay.render(new ForgeGui(), new GuiGraphics(), 0.0F, 854, 480);
    }
}
