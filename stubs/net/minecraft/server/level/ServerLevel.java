// Minecraft stand-in: not served
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class ServerLevel extends Level {
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Main.print("particles " + type.name() + " x" + count + " at " + BlockPos.m_274561_(x, y, z));
        return count;
    }

    public Entity m_8791_(UUID uuid) { return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null); }

    public void tick() {
        time++;
        for (Player player : players)
            for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
        // Only mobs are ticked here.
        for (Entity entity : new ArrayList<>(entities))
            if (entity instanceof Mob mob && !mob.removed) {
                mob.f_19797_++;
                mob.m_8107_();
                if (!mob.removed) mob.m_6043_();
                // A flat one-in-80 chance each tick, not the game's growing ambient timer.
                if (!mob.removed && mob.f_19796_.m_188503_(80) == 0) mob.m_8032_();
            }
    }
}
