package net.mcreator.misc3llan3ous.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * A plain mob with a spawn egg and its own renderer. It has no goals and no procedures.
 */
public class BentSpoonEntity extends Mob {
	public BentSpoonEntity(EntityType<BentSpoonEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
