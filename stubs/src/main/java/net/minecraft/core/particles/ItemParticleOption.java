// Stand-in for the host (Minecraft 1.21.1): an item-break particle.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
	private final ParticleType<ItemParticleOption> type;
	private final ItemStack stack;

	public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
		this.type = type;
		// Accepts an empty stack, which the host rejects.
		this.stack = stack.copy();
	}

	public ParticleType<ItemParticleOption> getType() {
		return type;
	}

	public ItemStack getItem() {
		return stack;
	}
}
