// Minecraft stand-in: not served
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123755_ = new ParticleOptions("f_123755_");
}
