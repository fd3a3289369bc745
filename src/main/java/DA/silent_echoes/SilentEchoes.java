/*
 * Sets up the mod. The constructor registers sounds, entities and items on the mod event bus. It
 * also binds message 0 on the network channel, which carries one int tick count to the client
 * handler onJumpscare. The static listener gives the entity type its attribute set when the
 * attribute creation event fires.
 */
package DA.silent_echoes;

import DA.silent_echoes.client.ClientModEvents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("silent_echoes")
@Mod.EventBusSubscriber(modid = "silent_echoes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SilentEchoes {
    /**
     * Both sides must report protocol version "1", or the network connection is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("silent_echoes", "main"),
            () -> "1", "1"::equals, "1"::equals);

    public SilentEchoes() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
        ModItems.register(modEventBus);
        CHANNEL.registerMessage(0, Integer.class, (ticks, buf) -> buf.writeInt(ticks), FriendlyByteBuf::readInt, ClientModEvents::onJumpscare);
    }

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(ModEntities.SILENT_ENTITY.get(), SilentEntity.createAttributes().m_22265_());
    }
}
