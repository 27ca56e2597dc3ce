// Stand-in for the host (Minecraft 1.21.1): reading and adding enchantments, including random enchanting by level.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
		return stack.getEnchantments().getLevel(enchantment);
	}

	public static ItemEnchantments updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> updater) {
		ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(stack.getEnchantments());
		updater.accept(mutable);
		ItemEnchantments result = mutable.toImmutable();
		stack.set(DataComponents.ENCHANTMENTS, result);
		return result;
	}

	/** Enchants the stack as an enchanting table at this level would, drawing from the given enchantments by weight. */
	public static ItemStack enchantItem(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> options) {
		// Options are kept by supported items here, where the game keeps primary items, and a book
		// is not turned into an enchanted book.
		List<Holder<Enchantment>> pool = options.filter(h -> h.value().isSupportedItem(stack)).toList();
		int enchantability = stack.getItem().getEnchantmentValue();
		if (enchantability <= 0 || pool.isEmpty())
			return stack;
		int power = level + 1 + random.nextInt(enchantability / 4 + 1) + random.nextInt(enchantability / 4 + 1);
		power = Math.max(1, Math.round(power + power * (random.nextFloat() + random.nextFloat() - 1.0f) * 0.15f));
		List<Holder<Enchantment>> chosen = new ArrayList<>();
		List<int[]> levels = new ArrayList<>();
		List<Holder<Enchantment>> candidates = new ArrayList<>();
		List<Integer> candidateLevels = new ArrayList<>();
		for (Holder<Enchantment> h : pool)
			for (int l = h.value().getMaxLevel(); l >= 1; l--)
				if (power >= h.value().getMinCost(l) && power <= h.value().getMaxCost(l)) {
					candidates.add(h);
					candidateLevels.add(l);
					break;
				}
		while (!candidates.isEmpty()) {
			int total = candidates.stream().mapToInt(h -> h.value().getWeight()).sum();
			// With a total weight of zero this takes the first candidate, where the game's
			// weighted pick finds none and adds nothing.
			int pick = total <= 0 ? 0 : random.nextInt(total);
			int index = 0;
			while (index < candidates.size() - 1 && (pick -= candidates.get(index).value().getWeight()) >= 0)
				index++;
			Holder<Enchantment> picked = candidates.remove(index);
			int pickedLevel = candidateLevels.remove(index);
			chosen.add(picked);
			levels.add(new int[] { pickedLevel });
			for (int i = candidates.size() - 1; i >= 0; i--)
				if (!Enchantment.areCompatible(picked, candidates.get(i))) {
					candidates.remove(i);
					candidateLevels.remove(i);
				}
			if (random.nextInt(50) > power)
				break;
			power /= 2;
		}
		for (int i = 0; i < chosen.size(); i++)
			stack.enchant(chosen.get(i), levels.get(i)[0]);
		return stack;
	}
}
