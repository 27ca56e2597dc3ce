package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.procedures.AncientBronzeToolHitsEntityProcedure;
import net.mcreator.misc3llan3ous.procedures.AncientBronzeToolInHandTickProcedure;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Ancient bronze sword. Held and hit behaviour is shared by all ancient bronze tools and
 * lives in the AncientBronzeTool procedures.
 */
public class AncientBronzeSwordItem extends SwordItem {
	/**
	 * Ancient bronze. The tier keeps plain defaults (100
	 * uses, speed 4, no damage bonus, stone-level drops, enchantability 2); it is repaired with
	 * ancient bronze ingots.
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
			return Ingredient.of(Misc3llan3ousModItems.ANCIENT_BRONZE_INGOT.get());
		}
	};

	public AncientBronzeSwordItem() {
		super(TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(TOOL_TIER, 3, -2.4f)));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			AncientBronzeToolInHandTickProcedure.execute(world, entity);
	}

	/**
	 * The procedure gets the entity that was hit, not the attacker.
	 */
	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		AncientBronzeToolHitsEntityProcedure.execute(entity.level(), entity, itemstack);
		return super.hurtEnemy(itemstack, entity, sourceentity);
	}
}
