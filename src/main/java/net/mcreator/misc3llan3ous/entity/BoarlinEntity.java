package net.mcreator.misc3llan3ous.entity;

import javax.annotation.Nullable;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.procedures.BoarlinEntityDiesProcedure;
import net.mcreator.misc3llan3ous.procedures.BoarlinIsHurtProcedure;
import net.mcreator.misc3llan3ous.procedures.EatingProcedure;
import net.mcreator.misc3llan3ous.procedures.IsNotTamedProcedure;
import net.mcreator.misc3llan3ous.procedures.TamedBoarlinFollowCheckProcedure;
import net.mcreator.misc3llan3ous.procedures.TamedBoarlinProtectivenessCheckProcedure;
import net.mcreator.misc3llan3ous.procedures.TamedBoarlinWanderCheckProcedure;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A tamable boarlin that wears its own head. A tamed one follows its owner, stays or wanders as
 * its movement mode says.
 */
public class BoarlinEntity extends TamableAnimal {
	/**
	 * "follow", "stay" or "wander". The tamed goals below read it through the TamedBoarlin check
	 * procedures.
	 */
	public static final EntityDataAccessor<String> DATA_MovementMode = SynchedEntityData.defineId(BoarlinEntity.class, EntityDataSerializers.STRING);

	/**
	 * The head slot holds the boarlin's own head. BoarlinIsHurtProcedure curses it for a tick so it
	 * does not fall off as equipment, and BoarlinEntityDiesProcedure drops a copy by chance.
	 */
	public BoarlinEntity(EntityType<BoarlinEntity> type, Level world) {
		super(type, world);
		this.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_MUNICIPAL.get()));
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_MovementMode, "follow");
	}

	/**
	 * Following runs in "follow" mode and wandering in "wander" mode, or always for a wild
	 * boarlin. Defending the owner runs in every mode but "stay".
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new FloatGoal(this));
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(3, new FollowOwnerGoal(this, 1, (float) 10, (float) 2) {
			@Override
			public boolean canUse() {
				return super.canUse() && TamedBoarlinFollowCheckProcedure.execute(BoarlinEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && TamedBoarlinFollowCheckProcedure.execute(BoarlinEntity.this);
			}
		});
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && (IsNotTamedProcedure.execute(BoarlinEntity.this) || TamedBoarlinWanderCheckProcedure.execute(BoarlinEntity.this));
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && (IsNotTamedProcedure.execute(BoarlinEntity.this) || TamedBoarlinWanderCheckProcedure.execute(BoarlinEntity.this));
			}
		});
		this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, (float) 8));
		this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && TamedBoarlinProtectivenessCheckProcedure.execute(BoarlinEntity.this);
			}
		});
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && TamedBoarlinProtectivenessCheckProcedure.execute(BoarlinEntity.this);
			}
		});
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
	}

	/**
	 * Vanilla feeding and breeding are left out; a boarlin eats through EatingProcedure instead.
	 */
	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	@Override
	@Nullable
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	/**
	 * Handed food, the boarlin eats it through EatingProcedure: eating takes the food's eating
	 * time, heals its nutrition and uses the stack up at the end. The COOLDOWN effect marks a
	 * boarlin that is still eating, and the procedure must not be started twice.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.getItemInHand(hand);
		FoodProperties food = itemstack.get(DataComponents.FOOD);
		if (food != null && !this.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN)) {
			if (!this.level().isClientSide())
				EatingProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, itemstack, food.eatDurationTicks(), food.nutrition(), "default");
			return InteractionResult.sidedSuccess(this.level().isClientSide());
		}
		return super.mobInteract(sourceentity, hand);
	}

	/**
	 * The procedure runs before the damage, so the head is already cursed if the hit kills.
	 */
	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		BoarlinIsHurtProcedure.execute(this.level(), this);
		return super.hurt(damagesource, amount);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		BoarlinEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), source, this);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putString("DataMovementMode", this.getEntityData().get(DATA_MovementMode));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("DataMovementMode"))
			this.getEntityData().set(DATA_MovementMode, compound.getString("DataMovementMode"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
