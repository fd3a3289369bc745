// Forge stand-in: not served
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
