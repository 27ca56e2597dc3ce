package net.mcreator.misc3llan3ous.entity;

import javax.annotation.Nullable;

import net.mcreator.misc3llan3ous.procedures.ZombifiedBoarlinEntityDiesProcedure;
import net.mcreator.misc3llan3ous.procedures.ZombifiedBoarlinIsHurtProcedure;
import net.mcreator.misc3llan3ous.procedures.ZombifiedBoarlinOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A boarlin risen as a zombie. Its gear is rolled at spawn by weapon preference, and the model
 * shakes while its cure timer runs.
 */
public class ZombifiedBoarlinEntity extends Monster {
	/**
	 * Above 0 the model shakes (ZombifiedBoarlinIsEntityModelShakingProcedure).
	 */
	public static final EntityDataAccessor<Integer> DATA_CureTimer = SynchedEntityData.defineId(ZombifiedBoarlinEntity.class, EntityDataSerializers.INT);
	/**
	 * "sword" or "axe" picks melee gear at spawn; any other value picks ranged gear. About one spawn
	 * in three is switched to "axe", the rest keep this default.
	 */
	public static final EntityDataAccessor<String> DATA_WeaponPreference = SynchedEntityData.defineId(ZombifiedBoarlinEntity.class, EntityDataSerializers.STRING);

	public ZombifiedBoarlinEntity(EntityType<ZombifiedBoarlinEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_CureTimer, 0);
		builder.define(DATA_WeaponPreference, "sword");
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		ZombifiedBoarlinOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	/**
	 * The procedure runs before the damage, so the head is already cursed if the hit kills.
	 */
	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		ZombifiedBoarlinIsHurtProcedure.execute(this.level(), this);
		return super.hurt(damagesource, amount);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		ZombifiedBoarlinEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), source, this);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putInt("DataCureTimer", this.getEntityData().get(DATA_CureTimer));
		compound.putString("DataWeaponPreference", this.getEntityData().get(DATA_WeaponPreference));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("DataCureTimer"))
			this.getEntityData().set(DATA_CureTimer, compound.getInt("DataCureTimer"));
		if (compound.contains("DataWeaponPreference"))
			this.getEntityData().set(DATA_WeaponPreference, compound.getString("DataWeaponPreference"));
	}

	/**
	 * The spawn procedure rolls health up to 25 as the gear tier and then sets it to 25, so the
	 * maximum must reach 25.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 25).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
