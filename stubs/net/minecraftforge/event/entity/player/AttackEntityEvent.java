// Forge stand-in: not served
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public record AttackEntityEvent(Player getEntity, Entity getTarget) {}
