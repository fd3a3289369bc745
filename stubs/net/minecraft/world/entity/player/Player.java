// Minecraft stand-in: not served
package net.minecraft.world.entity.player;

import net.minecraft.client.main.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>("player", null, 0.6F, 1.8F);
    public boolean sleeping;
    public Player(Level level) { super(TYPE, level); }
    public boolean m_5803_() { return sleeping; }
    /**
     * The message is printed to the console instead of being shown to the player.
     */
    public void m_213846_(Component message) { Main.print("chat " + message.text()); }
}
