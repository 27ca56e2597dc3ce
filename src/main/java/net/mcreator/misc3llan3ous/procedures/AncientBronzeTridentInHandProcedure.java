/*
 * Applies server-side effects for an entity holding the item and is meant to run every tick. Under
 * water, game rules can turn on one-tick haste, keen edge and dolphin's grace. With the trident
 * rule on, and the holder either wet or carrying a water bucket, a mending-tagged enchantment
 * keeps a worn chest elytra from breaking, and an unbreaking-tagged enchantment gives step-height
 * and speed effects that grow as the item wears.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Set;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class AncientBronzeTridentInHandProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double MendingLvl = 0;
		double UnbreakingLvl = 0;
		// Everything happens on the server only.
		if (!world.isClientSide()) {
			if (entity.isUnderWater()) {
				if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_EFFICIENCY)) {
					// The one-tick effects last only while the procedure keeps being called, so
					// they end as soon as the item leaves the hand or the holder leaves the water.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1, 2));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.KEEN_EDGE, 1, 0));
				}
				if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT_DOLPHINS_GRACE)) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 1, 0));
				}
			}
			if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_TRIDENT)) {
				if ((entity instanceof Player _plrHasItem ? _plrHasItem.getInventory().contains(new ItemStack(Items.WATER_BUCKET)) : false) || entity.isInWaterRainOrBubble()) {
					ItemStack _iss = (itemstack);
					ItemEnchantments _enchantments = _iss.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
					Set<Holder<Enchantment>> _enchKeys = _enchantments.keySet();
					// Keeps the highest mending-tagged level, with 0 meaning none.
					for (Holder<Enchantment> e : _enchKeys) {
						world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(e.value()).toString();
						if (e.is(TagKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:abt_enchants/mending")))) {
							if (_enchantments.getLevel(e) > MendingLvl)
								MendingLvl = _enchantments.getLevel(e);
						}
					}
					// keep a nearly broken elytra from breaking
					if (MendingLvl != 0 && BuiltInRegistries.ITEM.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem())).toString().contains("elytra")
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getMaxDamage()
									- (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getDamageValue()) < 4) {
						(entity instanceof LivingEntity _turnGet ? _turnGet.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.setDamageValue((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getMaxDamage() - 5);
						// Reached only through the water-bucket path; each repair then costs the
						// held item 2 durability.
						if (!entity.isInWaterRainOrBubble()) {
							if (world instanceof ServerLevel _level)
								itemstack.hurtAndBreak(2, _level, null, _setstacksize -> {
								});
							// Each repair has a 1% chance to swap one water bucket for an empty
							// bucket, which eventually ends the bucket path.
							if (Math.random() < 0.01F) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.WATER_BUCKET);
									// Removes at most one matching water bucket.
									_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
								}
								if (entity instanceof Player _player) {
									ItemStack _copyStack;
									{
										ItemStack _stkToCpy = new ItemStack(Items.BUCKET);
										_copyStack = _stkToCpy.copy();
										_copyStack.setCount(1);
									}
									ItemHandlerHelper.giveItemToPlayer(_player, _copyStack);
								}
							}
						}
					}
					ItemStack _iss2 = (itemstack);
					ItemEnchantments _enchantments2 = _iss2.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
					Set<Holder<Enchantment>> _enchKeys2 = _enchantments2.keySet();
					for (Holder<Enchantment> e : _enchKeys2) {
						world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(e.value()).toString();
						if (e.is(TagKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("misc3llan3ous:abt_enchants/unbreaking")))) {
							if (_enchantments2.getLevel(e) > UnbreakingLvl)
								UnbreakingLvl = _enchantments2.getLevel(e);
						}
					}
					// Amplifiers scale with the wear fraction damage / max damage. At U = 1 and
					// half worn, step height is (int)(1 + 5 * 0.5) = 3 and speed is (int)(5 + 10 *
					// 0.5) = 10; both are ambient and hidden.
					if (UnbreakingLvl != 0) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEP_HEIGHT, 1, (int) (1 + (3.5 + 1.5 * UnbreakingLvl) * itemstack.getDamageValue() * Math.pow(itemstack.getMaxDamage(), -1)), true, false));
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.SLIGHT_SPEED, 1, (int) (5 + (7 + 3 * UnbreakingLvl) * itemstack.getDamageValue() * Math.pow(itemstack.getMaxDamage(), -1)), true, false));
					}
				}
			}
		}
	}
}
