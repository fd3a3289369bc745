// Forge stand-in: not served
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Duplicate names are not rejected here, whereas Forge throws IllegalArgumentException.
 */
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public void register(IEventBus bus) { bus.register(this); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(() -> registry.register(object.id, object.value = supplier.get()));
        return object;
    }

    @SubscribeEvent

    public void addEntries(RegisterEvent event) {
        if (event.registry() == registry) entries.forEach(Runnable::run);
    }
}
