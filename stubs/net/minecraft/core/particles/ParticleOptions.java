// Minecraft stand-in: not served
package net.minecraft.core.particles;

public record ParticleOptions(String name) {}
