// Minecraft stand-in: not served
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Each sound is named after its field, not a game id.
     */
    public static final SoundEvent f_11830_ = new SoundEvent("f_11830_"), f_12233_ = new SoundEvent("f_12233_"), f_12341_ = new SoundEvent("f_12341_"),
            f_12503_ = new SoundEvent("f_12503_"), f_11971_ = new SoundEvent("f_11971_"), f_215776_ = new SoundEvent("f_215776_"),
            f_11852_ = new SoundEvent("f_11852_"), f_215762_ = new SoundEvent("f_215762_"), f_144087_ = new SoundEvent("f_144087_"),
            f_215769_ = new SoundEvent("f_215769_"), f_12556_ = new SoundEvent("f_12556_"), f_12614_ = new SoundEvent("f_12614_"),
            f_12627_ = new SoundEvent("f_12627_"), f_215770_ = new SoundEvent("f_215770_"), f_12620_ = new SoundEvent("f_12620_");
}
