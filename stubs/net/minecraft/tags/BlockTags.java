// Minecraft stand-in: not served
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> f_13106_ = new TagKey<>("logs"), f_13090_ = new TagKey<>("planks");
}
