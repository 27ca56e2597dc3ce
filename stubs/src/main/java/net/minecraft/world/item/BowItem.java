// Stand-in for the host (Minecraft 1.21.1): a bow, drawn by using it; let go, it shoots an arrow from the inventory with the power of the draw.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// Starts drawing even without arrows; Minecraft fails the use for a non-creative player
		// with none.
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(player.getItemInHand(hand));
	}

	@Override
	public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player))
			return;
		ItemStack ammo = ItemStack.EMPTY;
		// Only plain arrows in the main list count here; Minecraft checks the hands first and
		// accepts other arrow kinds.
		for (ItemStack carried : player.getInventory().items)
			if (carried.is(Items.ARROW) && ammo.isEmpty())
				ammo = carried;
		if (ammo.isEmpty() && !player.getAbilities().instabuild)
			return;
		float power = getPowerForTime(getUseDuration(stack, entity) - timeLeft);
		if (power < 0.1)
			return;
		if (!level.isClientSide()) {
			Arrow arrow = new Arrow(level, player, new ItemStack(Items.ARROW), stack);
			arrow.shootFromRotation(player, player.getXRot(), player.getYRot(), 0, power * 3, 1);
			level.addFreshEntity(arrow);
			stack.hurtAndBreak(1, player, player.getUsedItemHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		}
		if (!player.getAbilities().instabuild)
			ammo.shrink(1);
	}

	public static float getPowerForTime(int ticks) {
		float f = ticks / 20f;
		f = (f * f + f * 2) / 3;
		return Math.min(f, 1);
	}

	@Override
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return 72000;
	}

	@Override
	public int getEnchantmentValue() {
		return 1;
	}
}
