// Forge stand-in: not served
package net.minecraftforge.client.event;

import net.minecraft.client.*;
import net.minecraftforge.client.gui.overlay.*;

/**
 * The id is ignored, whereas Forge keys each overlay by its id.
 */
public class RegisterGuiOverlaysEvent {
    public void registerAboveAll(String id, IGuiOverlay overlay) { Minecraft.m_91087_().overlays.add(overlay); }
}
