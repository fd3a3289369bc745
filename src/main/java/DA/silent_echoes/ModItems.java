/*
 * Registers one item in a deferred item register under "silent_echoes": a ForgeSpawnEggItem for
 * the SilentEntity type held in ModEntities. Calling register attaches the register to a mod event
 * bus.
 */
package DA.silent_echoes;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "silent_echoes");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    public static final RegistryObject<Item> SILENT_ENTITY_SPAWN_EGG = ITEMS.register("silent_entity_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SILENT_ENTITY, 0x443626, 0xA1A1A1, new Item.Properties()));
}
