// Minecraft stand-in: not served
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

public record Block(String name, TagKey<Block> tag) {
    public static final Map<String, Block> BY_NAME = new HashMap<>();

    public Block {
        BY_NAME.put(name, this);
    }

    /**
     * Each call builds a new BlockState here, whereas Minecraft returns one cached default state.
     */
    public BlockState m_49966_() { return new BlockState(this); }
}
