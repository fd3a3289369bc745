// Forge stand-in: not served
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public record LivingDeathEvent(LivingEntity getEntity, DamageSource getSource) {}
