// Forge stand-in: not served
package net.minecraftforge.common;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/**
 * Both colours are ignored, whereas Forge tints the egg with them.
 */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.type = type;
    }

    public void use(ServerLevel level, BlockPos pos) {
        Mob mob = type.get().m_20615_(level);
        mob.m_7678_(pos.x() + 0.5, pos.y(), pos.z() + 0.5, 0, 0);
        level.m_7967_(mob);
    }
}
