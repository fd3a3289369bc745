// Minecraft stand-in: not served
package net.minecraft.world.entity;

public enum MobCategory { MONSTER }
