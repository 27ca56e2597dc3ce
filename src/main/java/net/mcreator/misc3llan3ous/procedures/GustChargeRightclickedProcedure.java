/*
 * Handles a right-click with the gust charge item on the server by launching a gust charge
 * projectile. Unless a player has the item on cooldown, it plays the throw sound, applies the
 * cooldown, uses up one item outside creative mode, then spawns the projectile with the thrower as
 * owner. A thrower falling more than 1.5 blocks while looking nearly straight down gets a charge
 * placed below and driven down in step with the fall; anyone else throws it from eye height along
 * the look direction, scaled by the WIND_MASTERY attribute.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModAttributes;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GustChargeRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (!((entity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(itemstack.getItem()) : false))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Pitch is drawn between 0.93 and 1.15 from a new random source on each
						// throw.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("misc3llan3ous:entity.gust.thrown")), SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.93, 1.15));
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("misc3llan3ous:entity.gust.thrown")),
								SoundSource.PLAYERS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.93, 1.15), false);
					}
				}
				if (entity instanceof Player _plr0) {
					// Players get a 12-tick cooldown on the item, set before the stack shrinks so
					// that throwing the last one still sets it.
					_plr0.getCooldowns().addCooldown(itemstack.getItem(), 12);
				}
				if (!((entity instanceof Player player && player.getAbilities().instabuild))) {
					itemstack.shrink(1);
				}
				// A look vector y below -0.9 means the view is within about 26 degrees of straight
				// down.
				if ((entity.fallDistance > 1.5) && (entity.getLookAngle().y < -0.9)) {
					{
						Entity entityinstance = null;
						if (world instanceof ServerLevel _level) {
							entityinstance = Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get().create(_level, null, BlockPos.containing(x, y + entity.getEyeHeight(), z),
									MobSpawnType.MOB_SUMMONED, false, false);
							// A null result ends the method; the sound, cooldown and stack shrink
							// above have already happened.
							if (entityinstance == null)
								return;
							entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
							if (entityinstance instanceof Projectile projectile) {
								projectile.setOwner(entity);
							}
							entityinstance.setNoGravity(true);
							if (entityinstance instanceof AbstractArrow abstractArrow) {
								abstractArrow.setBaseDamage(0);
							}
							Entity _ent = entityinstance;
							// create positions the entity from a BlockPos, so teleportTo moves it
							// to exact coordinates; the drop below the thrower is 0.35*fall^0.4,
							// about 0.88 after a 10-block fall.
							_ent.teleportTo(x, y - 0.35 * Math.pow(entity.fallDistance, 0.4), z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(x, y - 0.35 * Math.pow(entity.fallDistance, 0.4), z, _ent.getYRot(), _ent.getXRot());
							// The extra downward term 0.8*fall^0.453 is about 2.27 after a
							// 10-block fall, which with the look component of at most -0.72 gives
							// a vertical push near -3.0.
							entityinstance.push(0.8 * entity.getLookAngle().x, 0.8 * entity.getLookAngle().y - 0.8 * Math.pow(entity.fallDistance, 0.453),
									0.8 * entity.getLookAngle().z);
							_level.addFreshEntity(entityinstance);
						}
					}
				} else {
					{
						Entity entityinstance = null;
						if (world instanceof ServerLevel _level) {
							entityinstance = Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get().create(_level, null, BlockPos.containing(x, y + entity.getEyeHeight(), z), MobSpawnType.MOB_SUMMONED,
									false, false);
							if (entityinstance == null)
								return;
							entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
							if (entityinstance instanceof Projectile projectile) {
								projectile.setOwner(entity);
							}
							entityinstance.setNoGravity(true);
							if (entityinstance instanceof AbstractArrow abstractArrow) {
								abstractArrow.setBaseDamage(0);
							}
							Entity _ent = entityinstance;
							// This path uses eye height directly, with no fall offset.
							_ent.teleportTo(x, y + entity.getEyeHeight(), z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(x, y + entity.getEyeHeight(), z, _ent.getYRot(), _ent.getXRot());
							// Each look component is scaled by 0.8 + 0.2 * WIND_MASTERY, or 0.8
							// when the thrower lacks the attribute; a mastery of 1 gives a push of
							// length 1 and 2.5 gives 1.3.
							entityinstance.push(
									entity.getLookAngle().x
											* (0.8 + 0.2 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY))
													? _livEnt.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
													: 0)),
									entity.getLookAngle().y
											* (0.8 + 0.2 * ((entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY))
													? _livEnt0.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
													: 0)),
									entity.getLookAngle().z
											* (0.8 + 0.2 * ((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY))
													? _livEnt1.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
													: 0)));
							_level.addFreshEntity(entityinstance);
						}
					}
				}
			}
		}
	}
}
