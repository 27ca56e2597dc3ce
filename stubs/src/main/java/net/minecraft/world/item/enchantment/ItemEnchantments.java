// Stand-in for the host (Minecraft 1.21.1): the enchantments on an item stack with their levels.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(new LinkedHashMap<>());
	private final Map<Holder<Enchantment>, Integer> enchantments;

	ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
		this.enchantments = enchantments;
	}

	/**
	 * Matches keys with Holder.is here, where Minecraft looks the holder up directly in its map.
	 */
	public int getLevel(Holder<Enchantment> enchantment) {
		for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet())
			if (e.getKey().is(enchantment))
				return e.getValue();
		return 0;
	}

	public Set<Holder<Enchantment>> keySet() {
		return java.util.Collections.unmodifiableSet(enchantments.keySet());
	}

	public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() {
		return java.util.Collections.unmodifiableSet(enchantments.entrySet());
	}

	public int size() {
		return enchantments.size();
	}

	public boolean isEmpty() {
		return enchantments.isEmpty();
	}

	/**
	 * Compares only the levels here; Minecraft's class also holds a tooltip flag and compares it
	 * too.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ItemEnchantments e && e.enchantments.equals(enchantments);
	}

	@Override
	public int hashCode() {
		return enchantments.hashCode();
	}

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

		public Mutable(ItemEnchantments from) {
			enchantments.putAll(from.enchantments);
		}

		private Holder<Enchantment> find(Holder<Enchantment> enchantment) {
			return enchantments.keySet().stream().filter(h -> h.is(enchantment)).findFirst().orElse(enchantment);
		}

		public void set(Holder<Enchantment> enchantment, int level) {
			Holder<Enchantment> key = find(enchantment);
			if (level <= 0)
				enchantments.remove(key);
			else
				enchantments.put(key, Math.min(level, 255));
		}

		public void upgrade(Holder<Enchantment> enchantment, int level) {
			if (level > 0)
				set(enchantment, Math.max(getLevel(enchantment), level));
		}

		public int getLevel(Holder<Enchantment> enchantment) {
			return enchantments.getOrDefault(find(enchantment), 0);
		}

		public Set<Holder<Enchantment>> keySet() {
			return enchantments.keySet();
		}

		public void removeIf(Predicate<Holder<Enchantment>> filter) {
			enchantments.keySet().removeIf(filter);
		}

		public ItemEnchantments toImmutable() {
			return enchantments.isEmpty() ? EMPTY : new ItemEnchantments(new LinkedHashMap<>(enchantments));
		}
	}
}
