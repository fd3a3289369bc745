// Minecraft stand-in: not served
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("f_19597_"), f_19596_ = new MobEffect("f_19596_"),
            f_216964_ = new MobEffect("f_216964_");
}
