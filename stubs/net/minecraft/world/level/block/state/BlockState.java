// Minecraft stand-in: not served
package net.minecraft.world.level.block.state;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

/**
 * A tag check matches only the block's single tag, unlike Minecraft, where a block can belong to
 * many tags.
 */
public record BlockState(Block block) {
    public boolean m_60713_(Block b) { return block == b; }
    public boolean m_204336_(TagKey<Block> tag) { return block.tag() == tag; }
    public String toString() { return block.name(); }
}
