// Minecraft stand-in: not served
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Corners are not sorted as in the game, so a larger first corner yields no positions.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) { return m_121976_(a.x, a.y, a.z, b.x, b.y, b.z); }

    public static Iterable<BlockPos> m_121976_(int x0, int y0, int z0, int x1, int y1, int z1) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) all.add(new BlockPos(x, y, z));
        return all;
    }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    public BlockPos m_5484_(Direction d, int n) { return m_7918_(d.x * n, 0, d.z * n); }
    public String toString() { return x + " " + y + " " + z; }
}
