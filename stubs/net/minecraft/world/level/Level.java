// Minecraft stand-in: not served
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;

public abstract class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    public long time;
    /**
     * This always returns false, so every level acts as a server level.
     */
    public boolean m_5776_() { return false; }
    public long m_46467_() { return time; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * The drop flag and the breaker are ignored, so no items drop, unlike in Minecraft.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_45527_(BlockPos pos) { return m_5452_(null, pos).y() <= pos.y() + 1; }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        Main.print("block " + pos + " " + state);
        return true;
    }

    /**
     * The heightmap type is ignored; the scan descends from 320 to -64 past air only.
     */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int y = 320;
        while (y > -64 && m_8055_(new BlockPos(pos.x(), y - 1, pos.z())).m_60713_(Blocks.f_50016_)) y--;
        return new BlockPos(pos.x(), y, pos.z());
    }

    /**
     * maxDistance is ignored, whereas Minecraft returns null for players beyond it.
     */
    public Player m_45930_(Entity entity, double maxDistance) {
        return players.stream().min(Comparator.comparingDouble(p -> p.m_20270_(entity))).orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        Main.print("added " + entity);
        return true;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Main.print("sound " + sound.name() + " at " + pos + " " + source + " " + volume + " " + pitch);
    }
}
