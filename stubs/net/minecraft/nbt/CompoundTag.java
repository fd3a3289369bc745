// Minecraft stand-in: not served
package net.minecraft.nbt;

import java.util.*;

/**
 * A sorted map, so toString prints {key=value} in key order rather than game SNBT.
 */
public class CompoundTag extends TreeMap<String, Object> {
    public boolean m_128471_(String key) { return get(key) instanceof Boolean b && b; }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public int m_128451_(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }
    public void m_128405_(String key, int value) { put(key, value); }
    public long m_128454_(String key) { return get(key) instanceof Number n ? n.longValue() : 0; }
    public void m_128356_(String key, long value) { put(key, value); }
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) get(key); }
    public void m_128362_(String key, UUID value) { put(key, value); }
    public void m_128473_(String key) { remove(key); }
}
