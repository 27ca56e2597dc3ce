/*
 * Defines a sword on gold-tier values. Its hit handler passes the struck entity, that entity's
 * position, the attacker and the stack to a procedure, then returns the vanilla sword result.
 */
package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.BoarlinGoldenSwordLivingEntityIsHitWithToolProcedure;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class BoarlinGoldenSwordItem extends SwordItem {
	/**
	 * Same numbers as the vanilla gold tier, after the material in the name.
	 */
	private static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses() {
			return 32;
		}

		@Override
		public float getSpeed() {
			return 12f;
		}

		@Override
		public float getAttackDamageBonus() {
			return 0f;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			return BlockTags.INCORRECT_FOR_GOLD_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			// Enchantability 22 is the highest of the swords in these files, as with vanilla gold.
			return 22;
		}

		@Override
		public Ingredient getRepairIngredient() {
			return Ingredient.of(Items.GOLD_INGOT);
		}
	};

	public BoarlinGoldenSwordItem() {
		// The damage modifier 3 plus bonus 0 gives 4 with a player's base 1. The tier's 32 uses
		// make it the quickest of these swords to break.
		super(TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(TOOL_TIER, 3, -2.4f)));
	}

	/**
	 * May drop experience orbs at the entity that was hit.
	 */
	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The x, y and z passed are read from the hit entity, not the attacker. The procedure runs
		// before super.hurtEnemy.
		BoarlinGoldenSwordLivingEntityIsHitWithToolProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity, sourceentity, itemstack);
		return super.hurtEnemy(itemstack, entity, sourceentity);
	}
}
