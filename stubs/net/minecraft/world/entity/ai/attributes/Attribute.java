// Minecraft stand-in: not served
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {}
