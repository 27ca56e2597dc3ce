/*
 * Clears the AlgoboEntity's synced DATA_LastHurtBy by writing the string "null" once the entity it
 * names is still alive but more than 48 blocks away. Each part of the test looks the UUID up again
 * through an identical anonymous helper, which gives null on a non-server level or when the string
 * is not a UUID. A non-Algobo entity passes an empty string, which never resolves, so nothing
 * changes for it.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.UUID;

import net.mcreator.misc3llan3ous.entity.AlgoboEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AlgoboRandomForgivenessProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The null test must come first: && stops there, so isAlive is never called on a missing
		// entity.
		if (new Object() {
			Entity entityFromStringUUID(String uuid, LevelAccessor world) {
				if (world instanceof ServerLevel _serverEntityStringUUID) {
					try {
						return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
					} catch (Exception e) {
						return null;
					}
				} else {
					return null;
				}
			}
		}.entityFromStringUUID(entity instanceof AlgoboEntity _datEntS ? _datEntS.getEntityData().get(AlgoboEntity.DATA_LastHurtBy) : "", world) != null
				&& new Object() {
					Entity entityFromStringUUID(String uuid, LevelAccessor world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID(entity instanceof AlgoboEntity _datEntS ? _datEntS.getEntityData().get(AlgoboEntity.DATA_LastHurtBy) : "", world).isAlive()
				&& ((new Object() {
					Entity entityFromStringUUID(String uuid, LevelAccessor world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID(entity instanceof AlgoboEntity _datEntS ? _datEntS.getEntityData().get(AlgoboEntity.DATA_LastHurtBy) : "", world) != null
						? entity.distanceTo(new Object() {
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel _serverEntityStringUUID) {
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.entityFromStringUUID(entity instanceof AlgoboEntity _datEntS ? _datEntS.getEntityData().get(AlgoboEntity.DATA_LastHurtBy) : "", world))
						: -1)
						> 48) && entity instanceof AlgoboEntity _datEntSetS) {
			// "null" is not a valid UUID, so after this write later lookups give null and the
			// condition stays false until a new attacker is recorded.
			_datEntSetS.getEntityData().set(AlgoboEntity.DATA_LastHurtBy, "null");
		}
	}
}
