// Minecraft stand-in: not served
package net.minecraft.world.level.block;

import net.minecraft.tags.*;

public class Blocks {
    /**
     * One tag or none per block here; Minecraft blocks can have many.
     */
    public static final Block f_50016_ = new Block("air", null), f_50069_ = new Block("stone", null),
            f_50493_ = new Block("dirt", null), f_50440_ = new Block("grass_block", null),
            f_50652_ = new Block("cobblestone", null), f_50058_ = new Block("glass", null),
            f_50185_ = new Block("glass_pane", null), f_49990_ = new Block("water", null),
            f_50449_ = new Block("frosted_ice", null), OAK_LOG = new Block("oak_log", BlockTags.f_13106_),
            OAK_PLANKS = new Block("oak_planks", BlockTags.f_13090_);
}
