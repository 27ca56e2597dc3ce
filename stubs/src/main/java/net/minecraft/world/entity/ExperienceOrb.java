// Stand-in for the host (Minecraft 1.21.1): an experience orb; a player that touches it gains its value.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.EXPERIENCE_ORB, level);
		setPos(x, y, z);
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.03;
	}

	/**
	 * Any nearby player takes the whole value at once here, while Minecraft's orb also waits out a
	 * pickup delay and spends part on mending.
	 */
	@Override
	public void tick() {
		super.tick();
		move(getDeltaMovement().add(0, -getGravity(), 0));
		if (!level().isClientSide())
			for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(0.5))) {
				player.giveExperiencePoints(value);
				discard();
				break;
			}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("Value", value);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		value = tag.getInt("Value");
	}
}
