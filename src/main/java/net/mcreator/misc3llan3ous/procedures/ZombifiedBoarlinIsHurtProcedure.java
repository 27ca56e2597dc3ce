package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class ZombifiedBoarlinIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack head = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
		boolean cursed = EnchantmentHelper.getItemEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), head) > 0;
		head.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 1);
		// Strip the curse again one tick later
		Misc3llan3ousMod.queueServerWork(1, () -> {
			// The same item is stripped when the task runs, even if it has left the head slot
			// meanwhile.
			EnchantmentHelper.updateEnchantments(head, mutableEnchantments -> {
				// A curse the item carried before this call stays.
				mutableEnchantments.removeIf(enchantment -> (!cursed && enchantment.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE))));
			});
		});
	}
}
