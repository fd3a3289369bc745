// Minecraft stand-in: not served
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

/**
 * This goal is empty, so the mob never wanders, unlike in Minecraft.
 */
public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(Mob mob, double speed) {}
}
