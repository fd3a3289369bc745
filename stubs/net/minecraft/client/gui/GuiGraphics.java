// Minecraft stand-in: not served
package net.minecraft.client.gui;

import net.minecraft.client.main.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Throws on a missing texture file, unlike the game.
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
            throw new IllegalStateException("no " + texture);
        Main.print("blit " + texture + " at " + x + " " + y + " size " + width + " " + height);
    }
}
