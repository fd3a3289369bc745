// Forge stand-in: not served
package net.minecraftforge.event.entity;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * A duplicate entity type silently overwrites the earlier entry, whereas Forge throws
 * IllegalStateException.
 */
public class EntityAttributeCreationEvent {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { ATTRIBUTES.put(type, supplier); }
}
