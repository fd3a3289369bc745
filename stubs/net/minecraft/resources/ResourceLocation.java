// Minecraft stand-in: not served
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public String toString() { return namespace + ":" + path; }
}
