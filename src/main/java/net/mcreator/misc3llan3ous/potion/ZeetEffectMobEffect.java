/*
 * Neutral mob effect that, when it starts on an entity, passes the entity's level, the entity and
 * the amplifier to ZeetEffectStartedappliedProcedure.
 */
package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.ZeetEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ZeetEffectMobEffect extends MobEffect {
	public ZeetEffectMobEffect() {
		// The second argument is the effect colour as a packed integer.
		super(MobEffectCategory.NEUTRAL, -39169);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		ZeetEffectStartedappliedProcedure.execute(entity.level(), entity, amplifier);
	}
}
