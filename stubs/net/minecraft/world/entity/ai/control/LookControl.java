// Minecraft stand-in: not served
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.*;
import net.minecraft.world.entity.*;

/**
 * The yaw and pitch limits are ignored, and the mob turns at once, whereas Minecraft turns it
 * gradually over ticks.
 */
public class LookControl {
    private final Mob mob;
    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
        mob.m_7618_(EntityAnchorArgument.Anchor.EYES, entity.m_146892_());
    }
}
