// Minecraft stand-in: not served
package net.minecraft.sounds;

public enum SoundSource { HOSTILE, AMBIENT }
