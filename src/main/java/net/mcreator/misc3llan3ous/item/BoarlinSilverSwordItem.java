/*
 * Defines a sword built on a fixed anonymous tier that feeds both SwordItem and its attribute
 * modifiers.
 */
package net.mcreator.misc3llan3ous.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class BoarlinSilverSwordItem extends SwordItem {
	/**
	 * The tier keeps plain defaults for this material (100 uses,
	 * speed 4, no damage bonus, stone-level drops, enchantability 2).
	 */
	private static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses() {
			return 100;
		}

		@Override
		public float getSpeed() {
			return 4f;
		}

		@Override
		public float getAttackDamageBonus() {
			return 0f;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			return BlockTags.INCORRECT_FOR_STONE_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			return 2;
		}

		@Override
		public Ingredient getRepairIngredient() {
			// No item matches an empty ingredient, so no material can repair this sword in an
			// anvil.
			return Ingredient.EMPTY;
		}
	};

	public BoarlinSilverSwordItem() {
		// The damage modifier is 3 plus the tier bonus of 0, which gives 4 on the player's base of
		// 1; speed 4 minus 2.4 gives 1.6 swings a second.
		super(TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(TOOL_TIER, 3, -2.4f)));
	}
}
