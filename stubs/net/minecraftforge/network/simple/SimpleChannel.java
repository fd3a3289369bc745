// Forge stand-in: not served
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraftforge.network.*;

/**
 * A send encodes, decodes and handles the message at once, in-process, ignoring the target and the
 * index. An unregistered type throws NullPointerException.
 */
public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), NetworkEvent.Context::new);
        });
    }

    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) { messages.get(message.getClass()).accept(message); }
}
