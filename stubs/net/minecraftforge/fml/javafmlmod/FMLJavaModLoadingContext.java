// Forge stand-in: not served
package net.minecraftforge.fml.javafmlmod;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.registries.*;

/**
 * The loader scans its own class folder and registers annotated subscribers on the mod bus or the
 * Forge bus. It then constructs each mod through its no-argument constructor and posts
 * registration, attribute, overlay and renderer events once, in that fixed order.
 */
public class FMLJavaModLoadingContext {
    private static final IEventBus MOD_BUS = new IEventBus();
    private static boolean loaded;
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return MOD_BUS; }

    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Path root = Path.of(FMLJavaModLoadingContext.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> mods = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
            Class<?> c = Class.forName(name, false, FMLJavaModLoadingContext.class.getClassLoader());
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            if (c.isAnnotationPresent(Mod.class)) mods.add(c);
        }
        for (Class<?> mod : mods) mod.getConstructor().newInstance();
        for (Object event : List.of(new RegisterEvent(ForgeRegistries.SOUND_EVENTS), new RegisterEvent(ForgeRegistries.ENTITY_TYPES),
                new RegisterEvent(ForgeRegistries.ITEMS), new EntityAttributeCreationEvent(), new RegisterGuiOverlaysEvent(),
                new EntityRenderersEvent.RegisterRenderers())) MOD_BUS.post(event);
    }
}
