// Minecraft stand-in: not served
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(String name) {
    public static SoundEvent m_262824_(ResourceLocation id) { return new SoundEvent(id.toString()); }
}
