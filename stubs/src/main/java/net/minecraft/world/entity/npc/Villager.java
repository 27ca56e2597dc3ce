// Stand-in for the host (Minecraft 1.21.1): a villager with a profession.
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * This extends AgeableMob directly, while vanilla keeps the profession in VillagerData under
 * AbstractVillager.
 */
public class Villager extends AgeableMob {
	private VillagerProfession profession = VillagerProfession.NONE;

	public Villager(EntityType<? extends Villager> type, Level level) {
		super(type, level);
	}

	public VillagerProfession getProfession() {
		return profession;
	}

	public void setProfession(VillagerProfession profession) {
		this.profession = profession;
	}

	public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob other) {
		return EntityType.VILLAGER.create(level);
	}
}
