// Minecraft stand-in: not served
package net.minecraft.tags;

public record TagKey<T>(String name) {}
