/*
 * Runs a per-player curse whose state lives entirely in each player's persistent data. Hitting an
 * Animal has a 1-in-20 chance to set the curse flag and to record the level time it began. From
 * then on, each end-phase player tick works out the whole days since that start. It then runs
 * chance-gated and day-gated spawns of SilentEntity, each tagged with a role flag that
 * SilentEntity reads to pick its behaviour. Player-data keys for sleep state, the runner, hunting
 * and the boss UUID carry state between ticks so that one-off events fire once per cycle. Killing
 * the tagged day-7 boss resets the start time and those flags, and the cycle begins again.
 */
package DA.silent_echoes;

import java.util.Random;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "silent_echoes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    /**
     * One Random is shared by every player, and each chance below is a nextInt(n) == 0 roll, which
     * succeeds 1 time in n per call.
     */
    private static final Random RANDOM = new Random();
    /**
     * Divisor that turns elapsed level time into whole cursed days; for example, 50000 elapsed
     * gives 50000 / 24000 = 2.
     */
    private static final int DAY_IN_TICKS = 24000;

    @SubscribeEvent
    public static void onPlayerAttackEntity(AttackEntityEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        Player player = event.getEntity();
        CompoundTag playerData = player.getPersistentData();

        // Only uncursed players can be cursed, so later hits never overwrite an existing start
        // time.
        if (!playerData.m_128471_("silent_echoes_cursed")) {
            if (event.getTarget() instanceof Animal) {
                if (RANDOM.nextInt(20) == 0) {
                    playerData.m_128379_("silent_echoes_cursed", true);
                    // The start time comes from the same level clock that onPlayerTick subtracts
                    // from, so day counting begins at this moment.
                    playerData.m_128356_("silent_echoes_start_time", player.m_9236_().m_46467_());
                    // Starting the flag at false allows exactly one sleep watcher for this curse
                    // cycle.
                    playerData.m_128379_("silent_echoes_sleep_event_done", false); // Indicador de evento de sono

                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_215762_, SoundSource.HOSTILE, 1.5F, 0.5F);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player tick events fire in both START and END phases; keeping only END makes the body
        // run once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        CompoundTag playerData = player.getPersistentData();
        ServerLevel level = (ServerLevel) player.m_9236_();
        long currentTime = level.m_46467_();

        if (playerData.m_128471_("silent_echoes_cursed")) {

            long startTime = playerData.m_128454_("silent_echoes_start_time");
            long timePassed = currentTime - startTime;
            // Integer division floors the result, so 119999 elapsed gives 4, which still falls in
            // the day 2-4 window. Days 0 and 1 run only the sleep, cave, collision, boss check and
            // random-terror parts.
            int daysPassed = (int) (timePassed / DAY_IN_TICKS);

            // --- SLEEP WATCHER ---

            boolean isSleeping = player.m_5803_();
            // was_sleeping holds the previous tick's value, written further down, so the two
            // branches fire only on the tick that sleep starts or ends.
            boolean wasSleeping = playerData.m_128471_("silent_echoes_was_sleeping");

            // sleep_event_done allows one watcher per cycle; onEntityDeath clears it after the
            // boss dies.
            if (isSleeping && !wasSleeping && !playerData.m_128471_("silent_echoes_sleep_event_done")) {
                playerData.m_128379_("silent_echoes_sleep_event_done", true);

                Vec3 lookVec = player.m_20154_();
                // Both coordinates are moved 2.5 times the lookVec components to the side opposite
                // lookVec; for example, a component of 1 at a coordinate of 10 gives 7.5.
                double spawnX = player.m_20185_() - (lookVec.f_82479_ * 2.5);
                double spawnZ = player.m_20189_() - (lookVec.f_82481_ * 2.5);

                SilentEntity sleepWatcher = ModEntities.SILENT_ENTITY.get().m_20615_(level);
                if (sleepWatcher != null) {
                    sleepWatcher.m_7678_(spawnX, player.m_20186_(), spawnZ, 0f, 0f);

                    sleepWatcher.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_146892_());

                    // With this tag, SilentEntity only turns toward the nearest player, and the
                    // collision check below skips it.
                    sleepWatcher.getPersistentData().m_128379_("is_sleep_watcher", true);

                    sleepWatcher.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100000, 255, false, false));
                    level.m_7967_(sleepWatcher);
                    // Storing the UUID lets the wake-up branch find and remove this same entity.
                    playerData.m_128362_("silent_echoes_sleep_uuid", sleepWatcher.m_20148_());
                }
            } else if (!isSleeping && wasSleeping && playerData.m_128403_("silent_echoes_sleep_uuid")) {
                // This branch runs on the tick the player stops sleeping. If the UUID no longer
                // resolves to a SilentEntity, the key is kept and is only tried again at a later
                // wake-up.
                Entity sleepEntity = level.m_8791_(playerData.m_128342_("silent_echoes_sleep_uuid"));
                if (sleepEntity instanceof SilentEntity stalker) {
                    level.m_8767_(ParticleTypes.f_123755_,
                            stalker.m_20185_(), stalker.m_20186_() + 1.0, stalker.m_20189_(),
                            50, 0.5D, 1.0D, 0.5D, 0.05D);
                    level.m_5594_(null, stalker.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.0F, 0.5F);
                    stalker.m_146870_();
                    // Clearing the key stops later wake-ups from searching for a watcher that is
                    // already gone.
                    playerData.m_128473_("silent_echoes_sleep_uuid");
                }
            }

            // This is written after both branches so that the comparisons above always see last
            // tick's value.
            playerData.m_128379_("silent_echoes_was_sleeping", isSleeping);

            // --- DEEP CAVE STALKER ---
            if (player.m_20186_() < 40 && !level.m_45527_(player.m_20183_())) {
                // Below Y 40 and where m_45527_ is false at the player's position, each tick has a
                // 1-in-800 chance to place a ghost 8 blocks from the player along
                // m_6350_().m_122424_().
                if (RANDOM.nextInt(800) == 0) {
                    BlockPos spawnPos = player.m_20183_().m_5484_(player.m_6350_().m_122424_(), 8);

                    SilentEntity caveGhost = ModEntities.SILENT_ENTITY.get().m_20615_(level);
                    if (caveGhost != null) {
                        caveGhost.m_7678_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), 0f, 0f);

                        caveGhost.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_146892_());

                        // With is_cave_ghost set, SilentEntity discards itself after about 20
                        // ticks and runs no other role logic.
                        caveGhost.getPersistentData().m_128379_("is_cave_ghost", true);
                        level.m_7967_(caveGhost);
                        level.m_5594_(null, spawnPos, SoundEvents.f_144087_, SoundSource.AMBIENT, 1.0F, 0.1F);
                    }
                }
            }

            // --- DAY 2-4: FRONT OF PLAYER ---
            if (daysPassed >= 2 && daysPassed <= 4) {
                // On days 2 to 4 inclusive this has a 1-in-1800 chance per tick, and only when
                // m_45527_ holds at the player's position.
                if (RANDOM.nextInt(1800) == 0 && level.m_45527_(player.m_20183_())) {

                    Vec3 look = player.m_20154_();
                    // The rough spot is 25 times the look components ahead at the player's height;
                    // the MOTION_BLOCKING_NO_LEAVES heightmap lookup then moves it to the surface
                    // there, ignoring leaves.
                    BlockPos roughPos = BlockPos.m_274561_(
                            player.m_20185_() + (look.f_82479_ * 25),
                            player.m_20186_(),
                            player.m_20189_() + (look.f_82481_ * 25)
                    );
                    BlockPos spawnPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, roughPos);

                    SilentEntity watcher = ModEntities.SILENT_ENTITY.get().m_20615_(level);
                    if (watcher != null) {
                        watcher.m_7678_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), 0f, 0f);
                        // A tagged watcher stares at the nearest player and vanishes once within
                        // 15 blocks or after 400 ticks.
                        watcher.getPersistentData().m_128379_("is_watcher", true);
                        level.m_7967_(watcher);
                    }
                }
            }

            // --- DAY 5: THE RUNNER ---
            if (daysPassed == 5 && !playerData.m_128471_("day5_runner_done")) {
                // The done flag is set only when the roll succeeds, so the runner can appear on
                // any tick of day 5. If daysPassed reaches 6 first, no runner appears in that
                // cycle.
                if (RANDOM.nextInt(1000) == 0 && level.m_45527_(player.m_20183_())) {
                    // The flag is set before the spawn attempt, so a null from m_20615_ still uses
                    // up the runner for this cycle.
                    playerData.m_128379_("day5_runner_done", true);

                    Vec3 look = player.m_20154_();
                    BlockPos roughPos = BlockPos.m_274561_(
                            player.m_20185_() + (look.f_82479_ * 20),
                            player.m_20186_(),
                            player.m_20189_() + (look.f_82481_ * 20)
                    );
                    BlockPos spawnPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, roughPos);

                    SilentEntity runner = ModEntities.SILENT_ENTITY.get().m_20615_(level);
                    if (runner != null) {
                        runner.m_7678_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), 0f, 0f);
                        runner.getPersistentData().m_128379_("is_runner", true);
                        // The runner is also removed by SilentEntity once it comes within 2.5
                        // blocks of the nearest player.
                        runner.m_6710_(player);
                        runner.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 3, false, false));
                        level.m_7967_(runner);
                        level.m_5594_(null, runner.m_20183_(), SoundEvents.f_215769_, SoundSource.HOSTILE, 1.0F, 1.5F);
                    }
                }
            }

            // --- COLISÃO ---
            level.m_45976_(SilentEntity.class, player.m_20191_().m_82400_(1.5)).forEach(entity -> {
                // Every SilentEntity found around the player except the boss and the sleep watcher
                // triggers a jumpscare and is removed. This covers watchers, runners, cave ghosts
                // and untagged ones, such as one from the spawn egg.
                if (!entity.getPersistentData().m_128471_("is_day7_boss") && !entity.getPersistentData().m_128471_("is_sleep_watcher")) {
                    triggerJumpscare(player);
                    entity.m_146870_();
                }
            });

            // --- DAY 7: FINAL BOSS ---
            if (daysPassed >= 7 && (!playerData.m_128471_("silent_echoes_hunting") || !playerData.m_128403_("silent_echoes_boss_uuid")
                    || level.m_8791_(playerData.m_128342_("silent_echoes_boss_uuid")) == null)) {
                // From day 7 a boss is spawned whenever hunting is unset, no boss UUID is stored,
                // or the stored UUID no longer resolves in this level. A boss that has gone
                // missing is therefore replaced on the next tick.
                playerData.m_128379_("silent_echoes_hunting", true);
                triggerFinalAttack(player);
            }

            // --- RANDOM TERROR EVENT ---
            if (RANDOM.nextInt(1200) == 0) {
                triggerStalkerEvent(player);
            }
        }
    }

    /**
     * Called only from the collision check in onPlayerTick.
     */
    private static void triggerJumpscare(Player player) {
        // Sets a 25-frame counter in player data alongside the sound, and sends it to the player's own
        // client, whose overlay reads it.
        player.getPersistentData().m_128405_("js_ticks", 25);
        SilentEchoes.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), 25);
        player.m_9236_().m_5594_(null, player.m_20183_(), ModSounds.SOUND_JS.get(), SoundSource.HOSTILE, 1.5F, 1.0F);
    }

    /**
     * Called on every tick that the day-7 condition holds. The effect and sound come before the
     * spawn attempt, so both repeat each tick if spawning keeps returning null.
     */
    private static void triggerFinalAttack(Player player) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 600, 0, false, false));

        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12556_, SoundSource.HOSTILE, 0.8F, 0.5F);

        if (player.m_9236_() instanceof ServerLevel level) {
            // The boss is placed 4 blocks from the player along m_6350_().m_122424_() and takes
            // the player's own m_146908_ and m_146909_ values as its rotation.
            BlockPos spawnPos = player.m_20183_().m_5484_(player.m_6350_().m_122424_(), 4);
            SilentEntity boss = ModEntities.SILENT_ENTITY.get().m_20615_(level);
            if (boss != null) {
                // The tag is set before m_7967_ so that it is present on the boss's first tick. It
                // exempts the boss from collision removal and distance removal and turns on its
                // block replacement and block breaking in SilentEntity.
                boss.getPersistentData().m_128379_("is_day7_boss", true);
                boss.m_7678_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), player.m_146908_(), player.m_146909_());
                boss.m_6710_(player);
                level.m_7967_(boss);
                // The day-7 condition looks up this UUID to tell whether the boss still exists.
                player.getPersistentData().m_128362_("silent_echoes_boss_uuid", boss.m_20148_());
            }
        }
    }

    private static void triggerStalkerEvent(Player player) {
        // Picks one of five equally likely outcomes (0 to 4); each plays one sound or sends one
        // message, and none spawns an entity.
        int eventType = RANDOM.nextInt(5);

        if (eventType == 0) {
            BlockPos behindPos = player.m_20183_().m_5484_(player.m_6350_().m_122424_(), 2);
            player.m_9236_().m_5594_(null, behindPos, SoundEvents.f_12614_, SoundSource.HOSTILE, 1.0F, 0.6F);
        } else if (eventType == 1) {
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12627_, SoundSource.AMBIENT, 1.0F, 0.8F);
        } else if (eventType == 2) {
            // One of the three messages is chosen uniformly.
            String[] creepyMessages = {"I am watching you.", "Don't turn around.", "You can't hide."};
            String msg = creepyMessages[RANDOM.nextInt(creepyMessages.length)];
            player.m_213846_(Component.m_237113_("§8§o" + msg));
        } else if (eventType == 3) {
            BlockPos behindPos = player.m_20183_().m_5484_(player.m_6350_().m_122424_(), 1);
            player.m_9236_().m_5594_(null, behindPos, SoundEvents.f_215770_, SoundSource.HOSTILE, 1.0F, 1.0F);
        } else if (eventType == 4) {
            BlockPos behindPos = player.m_20183_().m_5484_(player.m_6350_().m_122424_(), 3);
            SoundEvent[] mimics = {
                    SoundEvents.f_11830_,
                    SoundEvents.f_12233_,
                    SoundEvents.f_12341_,
                    SoundEvents.f_12620_,
                    SoundEvents.f_12503_
            };
            // One of the five sounds is chosen uniformly and played 3 blocks from the player.
            SoundEvent mimicSound = mimics[RANDOM.nextInt(mimics.length)];
            player.m_9236_().m_5594_(null, behindPos, mimicSound, SoundSource.HOSTILE, 1.0F, 0.5F);
        }
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        if (event.getEntity() instanceof SilentEntity) {
            // Only the tagged boss ends a cycle, and only when m_7639_() of the damage source is a
            // Player; the reset goes to that player's data.
            if (event.getEntity().getPersistentData().m_128471_("is_day7_boss")) {
                if (event.getSource().m_7639_() instanceof Player player) {
                    CompoundTag data = player.getPersistentData();
                    // The new start time brings daysPassed back to 0. The curse flag stays set, so
                    // the cycle simply restarts, while the stored boss UUID is left in place.
                    data.m_128356_("silent_echoes_start_time", player.m_9236_().m_46467_());
                    data.m_128379_("silent_echoes_hunting", false);
                    data.m_128379_("day5_runner_done", false);
                    data.m_128379_("silent_echoes_sleep_event_done", false); // Reseta o evento de sono
                    player.m_213846_(Component.m_237113_("§8§oIt is only quiet for now..."));
                    // Removes the effect that triggerFinalAttack applied.
                    player.m_21195_(MobEffects.f_216964_);
                }
            }
        }
    }
}
