/*
 * Defines the mob that every scripted spawn in ModEvents creates, and switches its per-tick
 * behaviour on boolean role tags in its persistent data. The overridden tick method checks the
 * tags in a fixed order: cave ghost, sleep watcher and watcher each return early, while runner
 * falls through to the boss check. An entity with no role tag keeps only its default goals and is
 * removed when the nearest player is more than 48 away; tagged entities are exempt from that
 * removal. Ambient sounds come from a six-way pick played at a lowered, varied pitch.
 */
package DA.silent_echoes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SilentEntity extends Monster {

    public SilentEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers mean higher priority in the goal selector, so floating (0) beats attacking
        // (1) and attacking beats strolling (2). The target selector adds nearest-player targeting
        // with its boolean argument set to true.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.3D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected SoundEvent m_7515_() {
        // There are six equally likely outcomes from 0 to 5; values 0 to 4 map to their own
        // sounds, and 5 reaches the last return.
        int rand = this.f_19796_.m_188503_(6);
        if (rand == 0) return SoundEvents.f_11830_;
        if (rand == 1) return SoundEvents.f_12233_;
        if (rand == 2) return SoundEvents.f_12341_;
        if (rand == 3) return SoundEvents.f_12503_;
        if (rand == 4) return SoundEvents.f_11971_;
        return SoundEvents.f_215776_;
    }

    @Override
    public void m_8032_() {
        SoundEvent soundevent = this.m_7515_();
        if (soundevent != null) {
            // With m_188501_() between 0 and 1, the pitch stays between 0.5 and 0.7.
            float distortedPitch = 0.5F + this.f_19796_.m_188501_() * 0.2F;
            this.m_5496_(soundevent, this.m_6121_(), distortedPitch);
        }
    }

    @Override
    public void m_8107_() {
        // super runs first so the default behaviour happens before any role checks.
        super.m_8107_();

        if (this.m_9236_().m_5776_()) return;

        if (this.getPersistentData().m_128471_("is_cave_ghost")) {
            // The early return keeps a cave ghost out of all later role logic until it is
            // discarded.
            if (this.f_19797_ > 20) this.m_146870_();
            return;
        }

        if (this.getPersistentData().m_128471_("is_sleep_watcher")) {
            Player nearestPlayer = this.m_9236_().m_45930_(this, -1.0D);
            if (nearestPlayer != null) {
                // A sleep watcher only turns toward the nearest player; ModEvents removes it by
                // UUID when that player wakes.
                this.m_21563_().m_24960_(nearestPlayer, 30.0F, 30.0F);
            }
            return;
        }

        if (this.getPersistentData().m_128471_("is_watcher")) {
            Player nearestPlayer = this.m_9236_().m_45930_(this, -1.0D);

            if (nearestPlayer != null) {
                this.m_21563_().m_24960_(nearestPlayer, 30.0F, 30.0F);
                double distance = this.m_20270_(nearestPlayer);

                // Removed on whichever comes first: being within 15 blocks of the nearest player
                // or f_19797_ passing 400. For example, a watcher placed 25 blocks ahead vanishes
                // once the player closes to under 15.
                if (distance < 15.0D || this.f_19797_ > 400) {
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123755_,
                                this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                                50, 0.5D, 1.0D, 0.5D, 0.05D);
                        serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.0F, 0.5F);
                    }
                    this.m_146870_();
                }
            }
            // If no player is found, the watcher just waits without being removed.
            return;
        }

        if (this.getPersistentData().m_128471_("is_runner")) {
            Player nearestPlayer = this.m_9236_().m_45930_(this, -1.0D);
            if (nearestPlayer != null) {
                // After this check there is no return, so a runner also goes on to the boss check
                // below.
                if (this.m_20270_(nearestPlayer) < 2.5D) {
                    this.m_146870_();
                }
            }
        }

        if (this.getPersistentData().m_128471_("is_day7_boss")) {

            // Each tick, checks the 3 by 3 square one level below the entity's block position and
            // swaps any f_49990_ block for f_50449_'s default state.
            BlockPos posUnder = this.m_20183_().m_7495_();
            BlockPos.m_121940_(posUnder.m_7918_(-1, 0, -1), posUnder.m_7918_(1, 0, 1)).forEach(pos -> {
                if (this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                    this.m_9236_().m_46597_(pos, Blocks.f_50449_.m_49966_());
                }
            });

            // Block breaking runs only while m_5448_() is a Player.
            if (this.m_5448_() instanceof Player) {
                AABB boundingBox = this.m_20191_().m_82400_(0.3D);

                // X and Z come from the bounding box grown by 0.3 and then floored, while Y runs
                // from the feet up to 2 above. For example, feet at 64.5 cover Y 64 to 66, which
                // is three layers.
                int minX = (int) Math.floor(boundingBox.f_82288_);
                int minY = (int) Math.floor(this.m_20186_());
                int minZ = (int) Math.floor(boundingBox.f_82290_);

                int maxX = (int) Math.floor(boundingBox.f_82291_);
                int maxY = (int) Math.floor(this.m_20186_() + 2.0D);
                int maxZ = (int) Math.floor(boundingBox.f_82293_);

                for (BlockPos pos : BlockPos.m_121976_(minX, minY, minZ, maxX, maxY, maxZ)) {
                    BlockState state = this.m_9236_().m_8055_(pos);

                    // m_46953_ runs with this entity as the source, and only on blocks that pass
                    // the check.
                    if (isBlockBreakableByEntity(state)) {
                        this.m_9236_().m_46953_(pos, true, this);
                    }
                }
            }
        }
    }

    /**
     * True for blocks in either of the two tags or for one of six specific blocks; any other block
     * is left intact.
     */
    private boolean isBlockBreakableByEntity(BlockState state) {
        return state.m_204336_(BlockTags.f_13106_) ||
                state.m_204336_(BlockTags.f_13090_) ||
                state.m_60713_(Blocks.f_50493_) ||
                state.m_60713_(Blocks.f_50440_) ||
                state.m_60713_(Blocks.f_50069_) ||
                state.m_60713_(Blocks.f_50652_) ||
                state.m_60713_(Blocks.f_50058_) ||
                state.m_60713_(Blocks.f_50185_);
    }

    @Override
    public void m_6043_() {
        // super runs first; any of the five role tags then skips the distance removal below.
        super.m_6043_();

        if (this.getPersistentData().m_128471_("is_watcher") ||
                this.getPersistentData().m_128471_("is_day7_boss") ||
                this.getPersistentData().m_128471_("is_cave_ghost") ||
                this.getPersistentData().m_128471_("is_sleep_watcher") ||
                this.getPersistentData().m_128471_("is_runner")) {

            return;
        }

        Player nearest = this.m_9236_().m_45930_(this, -1.0);

        // An untagged SilentEntity, such as one from the spawn egg, is removed once the nearest
        // player is more than 48 away.
        if (nearest != null && this.m_20270_(nearest) > 48.0) {
            this.m_146870_();
        }
    }
}
