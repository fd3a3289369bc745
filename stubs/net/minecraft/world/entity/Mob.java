// Minecraft stand-in: not served
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {}
    protected SoundEvent m_7515_() { return null; }
    /**
     * Silent here, unlike the game, which plays the sound from m_7515_.
     */
    public void m_8032_() {}
    public void m_6043_() {}
    public LookControl m_21563_() { return lookControl; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
}
