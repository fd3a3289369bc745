// Minecraft stand-in: not served
package net.minecraft.core;

public enum Direction {
    /**
     * Horizontal only; no UP or DOWN.
     */
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);
    public final int x, z;
    Direction(int x, int z) { this.x = x; this.z = z; }
    public Direction m_122424_() { return values()[(ordinal() + 2) % 4]; }
}
