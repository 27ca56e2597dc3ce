/*
 * Defines a sword on an anonymous tier that feeds both SwordItem and its attribute modifiers, and
 * iron ingots repair it in an anvil.
 */
package net.mcreator.misc3llan3ous.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * A sword, as its ID iron_setch_sword says.
 */
public class IronSetchItem extends SwordItem {
	/**
	 * Same numbers as the vanilla iron tier, after the material in the name.
	 */
	private static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses() {
			// The tier's use count becomes the sword's maximum durability when the tiered item is
			// built.
			return 250;
		}

		@Override
		public float getSpeed() {
			return 6f;
		}

		@Override
		public float getAttackDamageBonus() {
			return 2f;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			return BlockTags.INCORRECT_FOR_IRON_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			return 14;
		}

		@Override
		public Ingredient getRepairIngredient() {
			return Ingredient.of(Items.IRON_INGOT);
		}
	};

	public IronSetchItem() {
		// The damage modifier is 3 plus the tier bonus of 2, so 5, which gives 6 on the player's
		// base of 1; speed 4 minus 2.4 gives 1.6 swings a second.
		super(TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(TOOL_TIER, 3, -2.4f)));
	}
}
