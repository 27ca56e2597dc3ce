/*
 * On the server side, refreshes two mod effects on the wearer and completes the
 * misc3llan3ous:wetsuit_up advancement for a server player. Each effect lasts a single tick, so
 * both lapse unless this is called again on the next tick, as the leggings tick procedure does.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ABAEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// Duration 1 tick, amplifier 0, ambient, particles hidden; each addEffect replaces the
			// expiring instance with a fresh one-tick one.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PERKS_ON_DAMAGE_ACTIVE, 1, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANCIENT_BRONZE_ARMOR_EQUIPPED, 1, 0, true, false));
			if (entity instanceof ServerPlayer _player) {
				// The lookup gives null if no advancement has this id, and nothing is awarded;
				// otherwise every remaining criterion is granted so it completes in one call, and
				// a finished one is left alone.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:wetsuit_up"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
