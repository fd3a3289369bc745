// Minecraft stand-in: not served
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    public final EntityType<?> type;
    public final RandomSource f_19796_ = new RandomSource();
    public int f_19797_;
    public boolean removed;
    private final Level level;
    private final CompoundTag data = new CompoundTag();
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return data; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public Vec3 m_146892_() { return new Vec3(x, y + type.height() * 0.85, z); }
    public float m_20270_(Entity o) { return (float) Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)); }
    public Direction m_6350_() { return Direction.values()[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot;
    }

    public AABB m_20191_() {
        double r = type.width() / 2;
        return new AABB(x - r, y, z - r, x + r, y + type.height(), z + r);
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 to) {
        Vec3 eyes = m_146892_();
        double dx = to.f_82479_ - eyes.f_82479_, dy = to.f_82480_ - eyes.f_82480_, dz = to.f_82481_ - eyes.f_82481_;
        xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        yRot = (float) ((Math.toDegrees(Math.atan2(dz, dx)) + 450.0) % 360.0 - 180.0);
    }

    /**
     * Unlike the game, the sound is always HOSTILE and placed at the rounded block position,
     * instead of using the entity's own sound source and exact coordinates.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_5594_(null, m_20183_(), sound, SoundSource.HOSTILE, volume, pitch); }

    /**
     * Removal also prints a removed line, which the tests count.
     */
    public void m_146870_() {
        if (removed) return;
        removed = true;
        level.entities.remove(this);
        Main.print("removed " + this);
    }

    /**
     * Log format such as "silent_entity at 3.50 64.00 3.50 {}", which the tests match against.
     */
    public String toString() { return String.format("%s at %.2f %.2f %.2f %s", type.name(), x, y, z, data); }
}
