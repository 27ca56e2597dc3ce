// Stand-in for the host (Minecraft 1.21.1): an animal that can be fed and bred.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public abstract boolean isFood(ItemStack stack);

	public boolean canFallInLove() {
		return inLove <= 0;
	}

	/**
	 * The player is ignored, while vanilla keeps them as the love cause.
	 */
	public void setInLove(Player player) {
		inLove = 600;
	}

	public void setInLoveTime(int ticks) {
		inLove = ticks;
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	public void resetLove() {
		inLove = 0;
	}

	public boolean canMate(Animal other) {
		return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
	}

	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		AgeableMob child = getBreedOffspring(level, partner);
		if (child != null) {
			child.setBaby(true);
			child.moveTo(getX(), getY(), getZ(), 0, 0);
			level.addFreshEntity(child);
		}
		// Unlike vanilla, parents get no breeding cooldown and no experience drops.
		resetLove();
		partner.resetLove();
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (inLove > 0)
			inLove--;
	}
}
