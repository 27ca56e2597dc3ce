/*
 * On the server, puts Curse of Vanishing on the hurt entity's head item for one tick, then removes
 * it again unless the item already had it. An entity that is not tame and is below 5 health may
 * then, by chance, start a vanish sequence. The sequence shows portal particles at eye height for
 * 15 ticks, then after 50 ticks, if the entity is still alive, a burst of reverse portal
 * particles, the enderman teleport sound and the entity's removal from the world. All delays go
 * through Misc3llan3ousMod.queueServerWork, and each delayed step checks isAlive again.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BoarlinIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			ItemStack head = (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
			// Read before enchanting so the cleanup a tick later knows whether the curse was
			// already there; a head item with the curse at any level keeps it.
			boolean cursed = EnchantmentHelper.getItemEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), head) > 0;
			head.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 1);
			// One tick later the same item loses the curse again, unless it carried one before.
			Misc3llan3ousMod.queueServerWork(1, () -> {
				EnchantmentHelper.updateEnchantments(head, mutableEnchantments -> {
					// When cursed is true this predicate is false for every entry, so nothing is
					// removed.
					mutableEnchantments.removeIf(enchantment -> !cursed && enchantment.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE)));
				});
			});
			// A non-living entity reads its health as -1 and passes this test, but the chance
			// below then becomes 2 / (2 * -1) = -1, which Math.random() never falls under.
			if (!(entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) && entity.isAlive() && (entity instanceof LivingEntity _livEnt15 ? _livEnt15.getHealth() : -1) < 5) {
				// The chance is 1 / ceil(health): health 3.4 gives 2 / 8 = 0.25, and any health
				// above 0 and at most 1 gives ceil 1 and so a certain vanish.
				if (Math.random() < (double) 2 / (2 * Math.ceil((entity instanceof LivingEntity _livEnt21 ? _livEnt21.getHealth() : -1)))) {
					new Object() {
						// Each call emits one burst and, while more remain, schedules the next
						// call ticks later, so starting from (0, 15, 1) gives 15 bursts on
						// consecutive ticks; the schedule goes on after death and only the
						// particles stop.
						void timedLoop(int iterator, int total, int ticks) {
							{
								if (entity.isAlive()) {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.PORTAL, entity.getX(), (entity.getY() + entity.getEyeHeight()), entity.getZ(), 15, 0.5, 0.5, 0.5, 1);
								}
								final int tick2 = ticks;
								Misc3llan3ousMod.queueServerWork(tick2, () -> {
									if (total > iterator + 1) {
										timedLoop(iterator + 1, total, tick2);
									}
								});
							}
						}
					}.timedLoop(0, 15, 1);
					// Scheduled on its own, apart from the particle loop, so the vanish comes 50
					// ticks after the roll; the 15-tick loop has finished well before then.
					Misc3llan3ousMod.queueServerWork(50, () -> {
						if (entity.isAlive()) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.REVERSE_PORTAL, entity.getX(), (entity.getY() + entity.getEyeHeight()), entity.getZ(), 80, 0.5, 1.5, 0.5, 0.5);
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// discard removes the entity outright rather than killing it.
							if (!entity.level().isClientSide())
								entity.discard();
						}
					});
				}
			}
		}
	}
}
