// Forge stand-in: not served
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT }
