// Stand-in for the host (Minecraft 1.21.1): an enchantment (data-driven): its levels, weight, costs, the items it fits and what it excludes.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Enchantment(Component description, EnchantmentDefinition definition, HolderSet<Enchantment> exclusiveSet) {
	public int getMaxLevel() {
		return definition.maxLevel();
	}

	public int getMinLevel() {
		return 1;
	}

	public int getWeight() {
		return definition.weight();
	}

	public int getMinCost(int level) {
		return definition.minCost().calculate(level);
	}

	public int getMaxCost(int level) {
		return definition.maxCost().calculate(level);
	}

	/**
	 * A null item tag here fits every stack; the game's definitions always name a set of supported
	 * items.
	 */
	public boolean isSupportedItem(ItemStack stack) {
		return definition.supportedItems() == null || stack.is(definition.supportedItems());
	}

	public boolean canEnchant(ItemStack stack) {
		return isSupportedItem(stack);
	}

	public static boolean areCompatible(Holder<Enchantment> a, Holder<Enchantment> b) {
		return !a.is(b) && !a.value().exclusiveSet().contains(b) && !b.value().exclusiveSet().contains(a);
	}

	public record Cost(int base, int perLevelAboveFirst) {
		public int calculate(int level) {
			return base + perLevelAboveFirst * (level - 1);
		}
	}

	public record EnchantmentDefinition(TagKey<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost) {
	}
}
