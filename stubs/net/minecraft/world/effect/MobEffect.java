// Minecraft stand-in: not served
package net.minecraft.world.effect;

public record MobEffect(String name) {}
