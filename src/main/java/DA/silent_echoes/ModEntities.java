/*
 * Sets up a deferred entity-type register under the "silent_echoes" namespace with one entry,
 * "silent_entity", which is built from SilentEntity's constructor in the MONSTER category. Calling
 * register attaches the register to a mod event bus.
 */
package DA.silent_echoes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "silent_echoes");

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

    /**
     * The builder lambda runs only when the register fires on the bus, so SILENT_ENTITY.get() has
     * no value before then.
     */
    public static final RegistryObject<EntityType<SilentEntity>> SILENT_ENTITY = ENTITY_TYPES.register("silent_entity",
            () -> EntityType.Builder.m_20704_(SilentEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 2.9F)
                    .m_20712_("silent_entity"));
}
