// Forge stand-in: not served
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.resources.*;

public class IForgeRegistry<V> extends LinkedHashMap<ResourceLocation, V> {
    public void register(ResourceLocation id, V value) {
        put(id, value);
        Main.print("registered " + id);
    }
}
