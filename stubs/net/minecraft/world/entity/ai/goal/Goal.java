// Minecraft stand-in: not served
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {}
