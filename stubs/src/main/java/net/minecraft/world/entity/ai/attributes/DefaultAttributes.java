// Stand-in for the host (Minecraft 1.21.1): the attribute suppliers per entity type (vanilla ones, plus those the attribute events add).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
		SUPPLIERS.put(EntityType.ZOMBIE, Zombie.createAttributes().build());
		SUPPLIERS.put(EntityType.DROWNED, Zombie.createAttributes().build());
		// Each of these types gets the generic monster values in this stub, while vanilla gives
		// several their own, such as 40 max health for the enderman and 16 for the spider.
		for (EntityType<? extends LivingEntity> type : java.util.List.of(EntityType.SKELETON, EntityType.CREEPER, EntityType.EVOKER, EntityType.VEX, EntityType.WITCH, EntityType.GUARDIAN, EntityType.ENDERMAN, EntityType.SPIDER))
			SUPPLIERS.put(type, Monster.createMonsterAttributes().build());
		// These get the plain mob values in this stub, while vanilla gives them their own, such as
		// 10 max health for the pig and 100 for the iron golem.
		for (EntityType<? extends LivingEntity> type : java.util.List.of(EntityType.PIG, EntityType.BAT, EntityType.VILLAGER, EntityType.IRON_GOLEM))
			SUPPLIERS.put(type, Mob.createMobAttributes().build());
		SUPPLIERS.put(EntityType.ELDER_GUARDIAN, Monster.createMonsterAttributes().add(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH, 80).build());
		SUPPLIERS.put(EntityType.ENDER_DRAGON, Mob.createMobAttributes().add(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH, 200).build());
	}

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attribute supplier for " + type);
		return supplier;
	}

	public static boolean hasSupplier(EntityType<?> type) {
		return SUPPLIERS.containsKey(type);
	}

	/** Stand-in: the attribute creation and modification events end here. */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
