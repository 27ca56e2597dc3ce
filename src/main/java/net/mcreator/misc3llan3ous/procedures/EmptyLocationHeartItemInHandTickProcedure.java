/*
 * While the entity sneaks with exactly one Empty Location Heart in its off hand and exactly one
 * item in its main hand, this moves the main-hand item's VoidEssence and then SeaEssence
 * custom-data values into the heart. Each essence follows the same order of steps. First the two
 * values are summed and the sum is written onto the heart. Then the key is removed from the
 * main-hand item. Finally the heart's total is compared with the location-heart capacity game
 * rule. Reaching capacity replaces the off hand with a single Heart of the Void or a vanilla Heart
 * of the Sea, and Void is always checked first.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class EmptyLocationHeartItemInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Requiring an off-hand count of one keeps the essence on a single heart, because the
		// custom data written below belongs to the whole off-hand stack.
		if (entity.isShiftKeyDown() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getCount() == 1) {
			// An empty main hand has count 0 and is skipped. getDouble reads a missing key as 0,
			// so an item without essence adds nothing to the sum.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCount() == 1) {
				{
					String _tagName = "VoidEssence";
					// Worked example: if the heart holds 3.0 and the main-hand item holds 2.5, the
					// heart is rewritten with 5.5.
					double _tagValue = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("VoidEssence")
							+ ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("VoidEssence");
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = "VoidEssence";
					// The main hand's key is removed only after its value has been added. That way,
					// repeating this every tick never counts the same essence twice, and an item
					// that had no essence keeps no tag and still stacks.
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY, tag -> tag.remove(_tagName));
				}
				// The capacity rule is an integer compared with the double total. With a capacity
				// of 10, a heart at 9.5 stays, while one at 10.0 is replaced. The replacement is a
				// fresh stack, so all essence stored on the heart is dropped with it, SeaEssence
				// included.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("VoidEssence") >= world.getLevelData()
						.getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY)) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.HEART_OF_THE_VOID.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				}
				// Checking the item type again skips the Sea transfer if the Void step has just
				// replaced the heart. In that case the main-hand SeaEssence stays on the main-hand
				// item.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get()) {
					{
						String _tagName = "SeaEssence";
						double _tagValue = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("SeaEssence")
								+ ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("SeaEssence");
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "SeaEssence";
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY, tag -> tag.remove(_tagName));
					}
					// This uses the same capacity threshold as the Void step, but the heart
					// becomes the vanilla Heart of the Sea.
					if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("SeaEssence") >= world.getLevelData()
							.getGameRules().getInt(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY)) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.HEART_OF_THE_SEA).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
				}
			}
		}
	}
}
