/*
 * Keeps a ranged monster in the air and fights from there. A flying move control, flying
 * navigation and no gravity work together so that it hovers. Its goals try the ranged attack
 * first, then wandering flight, then looking around, and its targets are whoever hurt it first,
 * then the nearest player. Each shot reads two game rules to choose the projectile, then tags it,
 * aims it and spawns it. Damage passes through GhustEntityIsHurtProcedure before vanilla handling,
 * and GhustEntityDiesProcedure runs after vanilla death.
 */
package net.mcreator.misc3llan3ous.entity;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModSounds;
import net.mcreator.misc3llan3ous.procedures.GhustEntityDiesProcedure;
import net.mcreator.misc3llan3ous.procedures.GhustEntityIsHurtProcedure;
import net.mcreator.misc3llan3ous.procedures.GhustLookAroundConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A flying monster that shoots gust charges. Everything it fires is marked ShotByGhust, which the
 * gust charge procedures and GhustEntityIsHurtProcedure read.
 */
public class GhustEntity extends Monster implements RangedAttackMob {
	/**
	 * True while the Ghust is in its shooting goal: it does not look around then, and its renderer
	 * shows the shooting part. It belongs to the running goal, so it is not saved.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Shooting = SynchedEntityData.defineId(GhustEntity.class, EntityDataSerializers.BOOLEAN);

	public GhustEntity(EntityType<GhustEntity> type, Level world) {
		super(type, world);
		// Vanilla FlyingMoveControl takes a maximum turn of 10 and true for hovering in place;
		// with gravity off, the Ghust stays at its height when it has nowhere to go.
		this.moveControl = new FlyingMoveControl(this, 10, true);
		this.setNoGravity(true);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_Shooting, false);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Plans paths through the air so they match the flying move control; ground navigation
		// would keep it to walkable blocks.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Speed modifier 1, one shot every 40 ticks (two seconds), and it fires only within 20
		// blocks of the target.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1, 40, 20f) {
			@Override
			public void start() {
				super.start();
				GhustEntity.this.getEntityData().set(DATA_Shooting, true);
				// The warning plays once when the goal starts, not before each shot.
				GhustEntity.this.playSound(Misc3llan3ousModSounds.ENTITY_GHUST_WARN.get(), 1, 1);
			}

			@Override
			public void stop() {
				super.stop();
				// Stop also runs when the goal is cut short, so the flag cannot stay true after
				// shooting ends.
				GhustEntity.this.getEntityData().set(DATA_Shooting, false);
			}
		});
		this.goalSelector.addGoal(2, new WaterAvoidingRandomFlyingGoal(this, 0.8));
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && GhustLookAroundConditionProcedure.execute(GhustEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && GhustLookAroundConditionProcedure.execute(GhustEntity.this);
			}
		});
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		// False means the player does not need to be in line of sight to become a target.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	/**
	 * Fires a gust charge, a pro gust charge when misc3GhustsShootProProjectiles is on, or with
	 * misc3GhustsUseWindCharges a vanilla wind charge instead (the breeze kind when both are on).
	 */
	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		// The rules are read on every shot, so a change takes effect from the next shot. Wind
		// charges win over the mod's own charges: with both rules on it fires a breeze wind
		// charge, with only the pro rule a pro gust charge, and with neither a plain gust charge.
		boolean pro = this.level().getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_GHUSTS_SHOOT_PRO_PROJECTILES);
		Entity charge;
		if (this.level().getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_GHUSTS_USE_WIND_CHARGES)) {
			charge = (pro ? EntityType.BREEZE_WIND_CHARGE : EntityType.WIND_CHARGE).create(this.level());
		} else if (pro) {
			charge = Misc3llan3ousModEntities.GUST_CHARGE_PRO_PROJECTILE.get().create(this.level());
		} else {
			charge = Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get().create(this.level());
		}
		// The pattern also rejects a null from create, and in that case nothing is fired.
		if (charge instanceof Projectile projectile) {
			projectile.getPersistentData().putBoolean("ShotByGhust", true);
			projectile.setOwner(this);
			projectile.setNoGravity(true);
			// The shot leaves just below eye height, 0.1 under the eyes.
			projectile.setPos(this.getX(), this.getY() + this.getEyeHeight() - 0.1, this.getZ());
			// Aims at the target's middle: for a target at Y 64 and 1.8 tall, it aims at Y 64.9,
			// measured from the projectile. With speed 1 and inaccuracy 1 and no gravity, the shot
			// flies straight along that line.
			projectile.shoot(target.getX() - this.getX(), target.getY() + target.getBbHeight() * 0.5 - projectile.getY(), target.getZ() - this.getZ(), 1, 1);
			this.level().addFreshEntity(projectile);
		}
	}

	@Override
	public SoundEvent getAmbientSound() {
		return Misc3llan3ousModSounds.ENTITY_GHUST_AMBIENT.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return Misc3llan3ousModSounds.ENTITY_GHUST_HURT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return Misc3llan3ousModSounds.ENTITY_GHUST_DEATH.get();
	}

	/**
	 * A flying mob takes no fall damage.
	 */
	@Override
	protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		// When the procedure returns false, the hit is dropped before vanilla handling, so there
		// is no damage, knockback or hurt sound.
		if (!GhustEntityIsHurtProcedure.execute(this.level(), damagesource, this))
			return false;
		return super.hurt(damagesource, amount);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		GhustEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), source, this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Flying speed drives movement in the air. A follow range of 32 lets it pick targets
		// beyond its 20-block firing range and close in on them.
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10).add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.FLYING_SPEED, 0.6).add(Attributes.FOLLOW_RANGE, 32);
	}
}
