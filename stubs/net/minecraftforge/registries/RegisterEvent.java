// Forge stand-in: not served
package net.minecraftforge.registries;

public record RegisterEvent(IForgeRegistry<?> registry) {}
