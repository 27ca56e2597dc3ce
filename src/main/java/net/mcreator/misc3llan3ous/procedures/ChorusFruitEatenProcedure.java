package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

/**
 * With misc3PainfulChorusTeleportation on, eating a chorus fruit brings drawbacks like a chorus
 * veggie's: DELAYED_CHORUS_DRAWBACKS acts on its last tick, after the fruit's teleport, and raises
 * chorus fatigue, hurting more with each fruit eaten in a row.
 */
@EventBusSubscriber
public class ChorusFruitEatenProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		execute(event.getEntity().level(), event.getEntity(), event.getItem());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.getItem() == Items.CHORUS_FRUIT && world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_PAINFUL_CHORUS_TELEPORTATION)) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.DELAYED_CHORUS_DRAWBACKS, 3, 0, false, false));
		}
	}
}
