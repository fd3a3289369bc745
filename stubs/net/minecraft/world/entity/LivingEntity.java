// Minecraft stand-in: not served
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = (float) EntityAttributeCreationEvent.ATTRIBUTES.getOrDefault(type, new AttributeSupplier(Map.of(Attributes.f_22276_, 20.0))).getValue(Attributes.f_22276_);
    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    protected float m_6121_() { return 1.0F; }
    public void m_8107_() {}

    /**
     * No armor, invulnerability time or hurt events here. Damage applies at once, and when health
     * reaches zero the death event is posted and the entity is removed.
     */
    public void hurt(DamageSource source, float amount) {
        if ((health -= amount) > 0) return;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        m_146870_();
    }
}
