// Minecraft stand-in: not served
package net.minecraft.network;

import java.nio.*;

public class FriendlyByteBuf {
    /**
     * Fixed 256 bytes, never grows.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;
    public FriendlyByteBuf writeInt(int value) { bytes.putInt(value); return this; }
    public int readInt() { return bytes.getInt((readIndex += 4) - 4); }
}
