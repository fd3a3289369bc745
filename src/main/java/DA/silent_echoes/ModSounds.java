/*
 * Holds a deferred sound-event register under "silent_echoes" with one entry whose event id is
 * silent_echoes:sound_js. ModEvents plays it during a jumpscare through SOUND_JS.get(), which only
 * has a value once register has been called on the mod bus.
 */
package DA.silent_echoes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "silent_echoes");

    // Registra o registro dos sons no barramento
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

    // Registro do sound_js
    public static final RegistryObject<SoundEvent> SOUND_JS = SOUND_EVENTS.register("sound_js",
            () -> SoundEvent.m_262824_(new ResourceLocation("silent_echoes", "sound_js")));
}
