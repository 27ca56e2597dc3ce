/*
 * Runs a tamable water mob whose behaviour is driven mostly by procedures. It carries four synced
 * values, a sinking flag and three reaction times, which are set at spawn, read each tick by
 * KhaluAIProcedure and saved under matching Data keys. A one-slot item handler is its pouch:
 * getInventory hands it out, a right-click opens it as a menu tied to the entity id, and it is
 * saved under InventoryCustom and emptied onto the ground on death. The only vanilla goals are
 * strolling and looking around.
 */
package net.mcreator.misc3llan3ous.entity;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;

import net.mcreator.misc3llan3ous.procedures.KhaluAIProcedure;
import net.mcreator.misc3llan3ous.procedures.KhaluEntityDiesProcedure;
import net.mcreator.misc3llan3ous.procedures.KhaluOnInitialEntitySpawnProcedure;
import net.mcreator.misc3llan3ous.procedures.KhaluRightClickedOnEntityProcedure;
import net.mcreator.misc3llan3ous.world.inventory.KhaluPicklePouchMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * A tamable kelpfish. Its behaviour lives in its procedures: the reaction times rolled at spawn
 * drive KhaluAIProcedure each tick, and a right-click opens its pickle pouch.
 */
public class KhaluEntity extends TamableAnimal {
	/**
	 * Synced to clients and saved; it starts false.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Sinking = SynchedEntityData.defineId(KhaluEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * The three reaction times start at 0. An entity loaded from a save that lacks their keys
	 * keeps 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_QuickReactionTime = SynchedEntityData.defineId(KhaluEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_ReactionTime = SynchedEntityData.defineId(KhaluEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_SluggishReactionTime = SynchedEntityData.defineId(KhaluEntity.class, EntityDataSerializers.INT);
	/**
	 * The pickle pouch, handed out as the entity's item handler. Slot 0 holds the sea pickles.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(1);

	public KhaluEntity(EntityType<KhaluEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_Sinking, false);
		builder.define(DATA_QuickReactionTime, 0);
		builder.define(DATA_ReactionTime, 0);
		builder.define(DATA_SluggishReactionTime, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Strolling outranks looking around; these are its only goals besides inherited ones.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
	}

	/**
	 * Returns the live handler rather than a copy, so changes made through it are what gets saved
	 * and dropped.
	 */
	public ItemStackHandler getInventory() {
		return inventory;
	}

	/**
	 * A kelpfish does not drown.
	 */
	@Override
	public boolean canBreatheUnderwater() {
		return true;
	}

	/**
	 * Vanilla feeding and breeding are left out: bone meal heals, tames and multiplies a Khalu
	 * through KhaluRightClickedOnEntityProcedure.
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

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// Vanilla spawn setup runs first, the procedure then adjusts the new entity, and the
		// vanilla group data is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		KhaluOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * Runs on both sides; the procedure itself acts only on the server.
	 */
	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after vanilla base ticking, on every tick.
		KhaluAIProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	/**
	 * Opens the pickle pouch for the clicking player, then hands on to the procedure, which closes
	 * it again for anyone who may not use it.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The result is fixed before anything else runs. The result of super and of the procedure
		// does not change what is returned, so a right-click always counts as handled.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		if (!this.level().isClientSide()) {
			// The menu factory builds its own buffer holding the entity id for the server-side
			// menu. The second lambda writes the same id into the opening packet, so the client
			// menu can find this Khalu.
			sourceentity.openMenu(new SimpleMenuProvider((id, playerInventory, player) -> {
				RegistryFriendlyByteBuf packetBuffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), this.registryAccess());
				packetBuffer.writeVarInt(this.getId());
				return new KhaluPicklePouchMenu(id, playerInventory, packetBuffer);
			}, this.getDisplayName()), buf -> buf.writeVarInt(this.getId()));
		}
		// Super and the procedure run on both sides, after the menu has opened.
		super.mobInteract(sourceentity, hand);
		KhaluRightClickedOnEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return retval;
	}

	@Override
	public void die(DamageSource source) {
		// Vanilla death handling comes first, so the procedure runs on an entity that is already
		// dead.
		super.die(source);
		KhaluEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), source, this);
	}

	/**
	 * The pouch contents fall out when the Khalu dies.
	 */
	@Override
	protected void dropEquipment() {
		super.dropEquipment();
		// Walks every slot, which is only slot 0 for this one-slot handler.
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack itemstack = inventory.getStackInSlot(i);
			// Empty stacks are skipped, so no empty item entities are spawned.
			if (!itemstack.isEmpty())
				this.spawnAtLocation(itemstack);
		}
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putBoolean("DataSinking", this.getEntityData().get(DATA_Sinking));
		compound.putInt("DataQuickReactionTime", this.getEntityData().get(DATA_QuickReactionTime));
		compound.putInt("DataReactionTime", this.getEntityData().get(DATA_ReactionTime));
		compound.putInt("DataSluggishReactionTime", this.getEntityData().get(DATA_SluggishReactionTime));
		// The pouch is written in the handler's own NBT form, using the registry access that item
		// data needs.
		compound.put("InventoryCustom", inventory.serializeNBT(this.registryAccess()));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Each key is checked first, so an older save without it keeps the default.
		if (compound.contains("DataSinking"))
			this.getEntityData().set(DATA_Sinking, compound.getBoolean("DataSinking"));
		if (compound.contains("DataQuickReactionTime"))
			this.getEntityData().set(DATA_QuickReactionTime, compound.getInt("DataQuickReactionTime"));
		if (compound.contains("DataReactionTime"))
			this.getEntityData().set(DATA_ReactionTime, compound.getInt("DataReactionTime"));
		if (compound.contains("DataSluggishReactionTime"))
			this.getEntityData().set(DATA_SluggishReactionTime, compound.getInt("DataSluggishReactionTime"));
		// The pattern checks for a missing tag and a wrong type at once; in either case the pouch
		// stays as it was built, empty.
		if (compound.get("InventoryCustom") instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(this.registryAccess(), inventoryTag);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.25);
	}
}
