// Forge stand-in: not served
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.server.level.*;

/**
 * The supplied player is ignored, so a target names no recipient.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }
    public static class PacketTarget {}
}
