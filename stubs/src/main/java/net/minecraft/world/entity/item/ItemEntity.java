// Stand-in for the host (Minecraft 1.21.1): a dropped item stack; it falls and a player that touches it picks it up.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setDeltaMovement(level.getRandom().nextDouble() * 0.2 - 0.1, 0.2, level.getRandom().nextDouble() * 0.2 - 0.1);
		setItem(stack);
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack stack) {
		item = stack;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public void setNoPickUpDelay() {
		pickupDelay = 0;
	}

	public boolean hasPickUpDelay() {
		return pickupDelay > 0;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.04;
	}

	/**
	 * Unlike vanilla, this stub never merges with nearby item stacks.
	 */
	@Override
	public void tick() {
		super.tick();
		if (item.isEmpty()) {
			discard();
			return;
		}
		if (pickupDelay > 0)
			pickupDelay--;
		setDeltaMovement(getDeltaMovement().add(0, -getGravity(), 0));
		move(getDeltaMovement());
		// Vanilla slows the item by block friction on the ground, not by a fixed half.
		setDeltaMovement(getDeltaMovement().scale(onGround() ? 0.5 : 0.98));
		if (++age >= 6000)
			discard();
		if (!hasPickUpDelay() && !level().isClientSide())
			for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1.0, 0.5, 1.0))) {
				if (player.isAlive() && player.getInventory().add(item) && item.isEmpty()) {
					discard();
					break;
				}
			}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	/**
	 * Only the stack is saved, while vanilla also saves age and pickup delay.
	 */
	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.put("Item", item.save(registryAccess()));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		item = ItemStack.parseOptional(registryAccess(), tag.getCompound("Item"));
	}
}
