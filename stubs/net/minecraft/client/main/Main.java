// Minecraft stand-in: not served
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Main {
    public static final List<String> SEEN = new ArrayList<>();
    private static final String USAGE = "usage: attack | hit N | sleep | wake | tp X Y Z [YAW PITCH] | setblock X Y Z NAME | time T | tick N | frame N | egg X Y Z | status | quit";
    public static ServerLevel level;
    public static ServerPlayer player;

    public static void print(String line) {
        SEEN.add(line);
        System.out.println(line);
    }

    public static void world() throws Exception {
        FMLJavaModLoadingContext.load();
        level = new ServerLevel();
        for (int x = -48; x <= 48; x++)
            for (int z = -48; z <= 48; z++) level.blocks.put(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
        player = new ServerPlayer(level);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.players.add(player);
        Minecraft.m_91087_().f_91074_ = new Player(null);
        print("world: grass floor at Y 63 from -48 to 48, player at 0.5 64 0.5 facing +Z");
    }

    /**
     * Unlike the game's launcher, this reads one text command per line from standard input until
     * input ends or "quit" is entered.
     */
    public static void main(String[] args) throws Exception {
        world();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) run(line);
    }

    private static <T extends Entity> T attack(T target) {
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
        return target;
    }

    /**
     * Each command imitates a game action and reports through print into SEEN. A bad number, a
     * missing argument or an absent target prints the usage line instead of throwing.
     */
    public static void run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                // Attacks a new cow-sized Animal that is never added to the level.
                case "attack" -> attack(new Animal(new EntityType<>("cow", null, 0.9F, 1.4F), level) {});
                case "hit" -> attack(level.m_45976_(Monster.class, player.m_20191_().m_82400_(1000)).stream()
                        .min(Comparator.comparingDouble(player::m_20270_)).orElseThrow()).hurt(new DamageSource(player), Float.parseFloat(a[1]));
                case "sleep", "wake" -> player.sleeping = a[0].equals("sleep");
                case "tp" -> player.m_7678_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]),
                        a.length > 5 ? Float.parseFloat(a[4]) : player.m_146908_(), a.length > 5 ? Float.parseFloat(a[5]) : player.m_146909_());
                case "setblock" -> level.m_46597_(pos(a), Optional.ofNullable(Block.BY_NAME.get(a[4])).orElseThrow().m_49966_());
                case "time" -> level.time = Long.parseLong(a[1]);
                case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) level.tick(); }
                case "frame" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) Minecraft.m_91087_().frame(); }
                case "egg" -> ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.values().stream()
                        .filter(ForgeSpawnEggItem.class::isInstance).findFirst().orElseThrow()).use(level, pos(a));
                case "status" -> {
                    print("status " + player + " effects " + player.effects.values());
                    level.entities.forEach(e -> print("entity " + e));
                }
                default -> print(USAGE);
            }
        } catch (NumberFormatException | IndexOutOfBoundsException | NoSuchElementException e) {
            print(USAGE);
        }
    }

    private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }
}
