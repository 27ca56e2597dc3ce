package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Remembers who last hurt an entity. The death, drop and chorus aura procedures read the UUID
 * string stored under LastHurtBy, so a kill by a fall or by fire still counts for that entity.
 */
@EventBusSubscriber
public class LastHurtByProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		execute(event.getSource(), event.getEntity());
	}

	public static void execute(DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Damage with no entity behind it (a fall, fire) keeps the last attacker.
		if (damagesource.getEntity() != null) {
			entity.getPersistentData().putString("LastHurtBy", (damagesource.getEntity().getStringUUID()));
		}
	}
}
