// Minecraft stand-in: not served
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor { EYES }
}
