// Stand-in for the host (Minecraft 1.21.1): a spawn egg; used on a block it spawns its mob there.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	private final EntityType<? extends Mob> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
	}

	/**
	 * The stack is ignored here, unlike the game, which first reads an entity type from the
	 * stack's entity data.
	 */
	public EntityType<?> getType(ItemStack stack) {
		return defaultType;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (!(context.getLevel() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		ItemStack stack = context.getItemInHand();
		BlockPos pos = !level.getBlockState(context.getClickedPos()).blocksMotion() ? context.getClickedPos() : context.getClickedPos().relative(context.getClickedFace());
		if (getType(stack).spawn(level, stack, context.getPlayer(), pos, MobSpawnType.SPAWN_EGG, true, false) != null)
			stack.shrink(1);
		return InteractionResult.CONSUME;
	}
}
