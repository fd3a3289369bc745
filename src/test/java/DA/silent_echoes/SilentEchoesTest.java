/*
 * Tests drive the game through Main's text commands. They check the printed lines collected in
 * SEEN, along with player data, entity tags, effects and removal. Each test starts from a fresh
 * world with an empty log. play runs commands, can repeat one until a given text is printed, and
 * returns the newest entity. egg spawns an entity and tags it.
 */
package DA.silent_echoes;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import DA.silent_echoes.client.JumpscareOverlay;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class SilentEchoesTest {
    @BeforeEach
    void newWorld() throws Exception {
        world();
        SEEN.clear();
    }

    /**
     * This is a substring match, so a short fragment such as " air" counts every line that
     * contains it.
     */
    private static long seen(String part) {
        return SEEN.stream().filter(line -> line.contains(part)).count();
    }

    /** Runs the commands ("C until T" repeats C until T is printed); returns the newest live entity. */
    private static SilentEntity play(String... commands) {
        for (String command : commands) {
            // Appending " until " makes the split uniform: "tick 1" gives ["tick 1"], because the
            // trailing empty string is dropped, while "tick 1 until X" gives ["tick 1", "X"].
            String[] until = (command + " until ").split(" until ");
            // The command always runs at least once. With a target it repeats until the text is
            // seen, capped at 100000 runs, so a line that never appears fails the assertion below
            // instead of looping forever.
            for (int i = 0; i < 100000 && (i == 0 || until.length > 1 && seen(until[1]) == 0); i++) run(until[0]);
            assertTrue(until.length == 1 || seen(until[1]) > 0, command);
        }
        // Gives null when the level holds no entity, which lets tests assert that nothing spawned
        // or that everything was removed.
        return level.entities.isEmpty() ? null : (SilentEntity) level.entities.get(level.entities.size() - 1);
    }

    /**
     * Spawns through the registered spawn egg and sets flag to true on whatever entity is last in
     * the level's list.
     */
    private static SilentEntity egg(String pos, String flag) {
        SilentEntity entity = play("egg " + pos);
        entity.getPersistentData().m_128379_(flag, true);
        return entity;
    }

    @Test
    void loadingRegistersTheModAndItsEggSpawnsAnUntaggedEntity() {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("silent_echoes", "silent_entity"));
        SilentEntity entity = (SilentEntity) type.m_20615_(level);
        // Height 2.9, health 500 from the registered attributes, and four entries across the goal
        // and target selectors together.
        assertEquals(List.of(2.9F, 500.0F, 4), List.of(type.height(), entity.getHealth(), entity.f_21345_.size() + entity.f_21346_.size()));
        assertTrue(Minecraft.m_91087_().overlays.contains(JumpscareOverlay.HUD_JS) && Minecraft.m_91087_().renderers.containsKey(type));
        play("egg 3 64 3");
        // An egg placed at block 3 64 3 lands centred at 3.50 64.00 3.50 and carries no tags.
        assertEquals(List.of("added silent_entity at 3.50 64.00 3.50 {}"), SEEN);
    }

    @Test
    void onlyAnAnimalAttackCursesAndLaterAttacksChangeNothing() {
        play("egg 3 64 3");
        // Two hundred zero-damage hits on the entity before any curse must leave the player's data
        // untouched.
        for (int i = 0; i < 200; i++) play("hit 0");
        // The animal attack repeats until sound f_215762_ is logged. The level time of 5 at that
        // point becomes the start time, and the later time jump and 200 further attacks must not
        // change it.
        play("time 5", "attack until f_215762_", "time 9");
        for (int i = 0; i < 200; i++) play("attack");
        assertEquals("{silent_echoes_cursed=true, silent_echoes_sleep_event_done=false, silent_echoes_start_time=5}", player.getPersistentData().toString());
    }

    @Test
    void sleepWatcherOncePerCycleStaysOnContactAndGoesOnWaking() {
        // The player sleeps until a watcher appears at 0.50 64.00 -2.00, and then stands right
        // beside it.
        SilentEntity watcher = play("attack until f_215762_", "sleep", "tick 1 until 0.50 64.00 -2.00 {is_sleep_watcher=true}", "tp 2 64 -2", "tick 1");
        // Yaw -90 follows from lookAt: dx 1.5 and dz 0 give atan2 of 0 degrees, and (0 + 450) %
        // 360 - 180 = -90.
        assertEquals(List.of(-90.0F, false), List.of(watcher.m_146908_(), watcher.removed));
        play("wake", "tick 1", "sleep", "tick 1");
        // Waking removes the watcher. Sleeping again in the same cycle spawns no second one, the
        // particle burst is logged only once, and the stored sleep UUID is gone.
        assertTrue(watcher.removed && seen("added") == 1 && seen("particles f_123755_ x50 at 0 65 -2") == 1
                && !player.getPersistentData().m_128403_("silent_echoes_sleep_uuid"));
    }

    @Test
    void caveGhostOnlyDeepUnderARoofForTwentyTicks() {
        // At x 60 the grass floor at Y 63 has ended, so nothing roofs the player and no ghost
        // appears in 20000 ticks. Back under the floor at Y 30, one does.
        assertNull(play("attack until f_215762_", "tp 60 30 0", "tick 20000", "tp 0.5 30 0.5"));
        SilentEntity ghost = play("tick 1 until 0.00 30.00 -8.00 {is_cave_ghost=true}");
        // Twenty ticks after appearing, the ghost has been removed, and its ambient sound was
        // played at its block.
        play("tick 20");
        assertTrue(ghost.removed && seen("sound f_144087_ at 0 30 -8 AMBIENT") > 0);
    }

    @Test
    void watcherOnDaysTwoToFourRunnerOnceOnDayFiveBossOnDaySevenUntilAPlayerKillsIt() {
        // Level time 120000 is five 24000-tick days; the runner appears 20 blocks ahead on +Z.
        SilentEntity runner = play("attack until f_215762_", "time 24000", "tick 20000", "time 120000", "tick 1 until 0.00 64.00 20.00 {is_runner=true}");
        play("tick 15000", "tp 0 64 17.7", "tick 1", "tp 0.5 64 0.5", "time 48000");
        // Walking up to the runner removes it, and it was targeting the player. No watcher came
        // that day, and is_runner shows up twice: in the added line and in the removed line.
        assertEquals(List.of(true, player, 0L, 2L), List.of(runner.removed, runner.m_5448_(), seen("is_watcher"), seen("is_runner")));
        SilentEntity watcher = play("tick 1 until 0.00 64.00 25.00 {is_watcher=true}");
        play("tick 400");
        // A watcher placed 14 blocks out must be removed when the boss arrives.
        SilentEntity near = egg("0 64 14", "is_watcher");
        // The mixed blocks at the boss spot are checked by count afterwards: eight lines mention
        // air, and the water at -1 63 -5 freezes to frosted ice once.
        SilentEntity boss = play("setblock -1 64 -5 oak_log", "setblock 0 64 -5 oak_planks", "setblock -1 64 -4 dirt", "setblock 0 64 -4 grass_block",
                "setblock -1 65 -5 stone", "setblock 0 65 -5 cobblestone", "setblock -1 66 -4 glass", "setblock 0 65 -4 glass_pane",
                "setblock 0 66 -4 water", "setblock 0 67 -4 stone", "setblock -1 63 -5 water", "tp 0.5 64 0.5 0 20",
                "time 168000", "tick 1 until 0.00 64.00 -4.00 {is_day7_boss=true}");
        assertEquals(List.of(true, true, player, 20.0F, 8L, 1L), List.of(watcher.removed, near.removed, boss.m_5448_(), boss.m_146909_(),
                seen(" air"), seen("-1 63 -5 frosted_ice")));
        boss.m_6710_(null);
        play("setblock 0 64 -4 oak_log", "tick 100");
        String data = player.getPersistentData() + " " + player.effects;
        // Killing a watcher as the player, and the boss with no attacker, must leave the player's
        // data, effects and air count unchanged.
        egg("5 64 5", "is_watcher").hurt(new DamageSource(player), 500);
        boss.hurt(new DamageSource(null), 500);
        assertEquals(List.of(data, 8L), List.of(player.getPersistentData() + " " + player.effects, seen(" air")));
        // A day later a boss is again at 0 64 -4, and the player's killing hit resets the start
        // time to the current level time and clears all effects. Four logged lines name that spot
        // in total.
        play("time 192000", "tick 1", "hit 500");
        assertTrue(player.getPersistentData().toString().matches("\\{day5_runner_done=false, silent_echoes_boss_uuid=\\S+ silent_echoes_cursed=true, "
                + "silent_echoes_hunting=false, silent_echoes_sleep_event_done=false, silent_echoes_start_time=" + level.time + ",.*"));
        assertTrue(seen("at 0.00 64.00 -4.00") == 4 && seen("chat §8§oIt is only quiet for now...") == 1
                && data.contains("f_216964_") && player.effects.isEmpty());
    }

    @Test
    void contactJumpscaresTheClientFor25FramesButNotTheBossOrSleepWatcher() {
        // One tick after the entity spawns a block from the player, it is gone and the level is
        // empty.
        assertNull(play("attack until f_215762_", "egg 0 64 1", "tick 1"));
        SEEN.clear();
        play("frame 30");
        // Of 30 frames, only the first 25 draw the image, each over the whole 854 by 480 screen.
        assertEquals(Collections.nCopies(25, "blit silent_echoes:textures/gui/jumpscare.png at 0 0 size 854 480"), SEEN);
        egg("0 64 1", "is_day7_boss");
        egg("1 64 0", "is_sleep_watcher");
        play("tick 1");
        // Both tagged entities remain after contact, and no jumpscare sound is logged.
        assertTrue(level.entities.size() == 2 && seen("sound_js") == 0);
    }

    @Test
    void randomTerrorGivesFiveKindsAndTheAmbientSoundIsOneOfSixAtLowPitch() {
        play("egg 10 64 10", "attack until f_215762_");
        // Each loop waits for one more outcome: the six sounds at the egg entity, then sounds,
        // chat and effects near the player.
        for (String sound : List.of("f_11830_ at 10", "f_12233_ at 10", "f_12341_ at 10", "f_12503_ at 10", "f_11971_ at 10", "f_215776_ at 10",
                "f_12614_ at 0 64 -2", "f_12627_ at 0 64 0", "chat §8§o", "f_215770_ at 0 64 -1", " at 0 64 -3")) play("tick 1 until " + sound);
        // Drops every line not at the egg, and each of the six sounds whose pitch starts 0.5 or
        // 0.6 or is 0.7. Anything still left is an unexpected event at the egg.
        SEEN.removeIf(line -> !line.contains(" at 10 ") || line.matches("sound f_(11830|12233|12341|12503|11971|215776)_ .* 0\\.([56]\\d*|7)"));
        assertEquals(List.of(), SEEN);
    }

    @Test
    void onlyUntaggedEntitiesDespawnBeyond48Blocks() {
        SilentEntity untagged = egg("0 64 40", "untagged");
        // Five more entities, one for each tag, share the spot 40 blocks out.
        for (String flag : List.of("is_watcher", "is_day7_boss", "is_cave_ghost", "is_sleep_watcher", "is_runner")) egg("0 64 40", flag);
        // Standing at z -60 puts the player about 100 blocks away, past 48, so only the untagged
        // entity despawns and five remain.
        play("tick 1", "tp 0.5 64 -60", "tick 1");
        assertEquals(List.of(true, 5), List.of(untagged.removed, level.entities.size()));
    }
}
