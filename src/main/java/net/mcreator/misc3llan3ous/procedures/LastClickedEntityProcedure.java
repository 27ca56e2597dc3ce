/*
 * Returns the LastClickedEntity string stored in the entity's player variables, or an empty string
 * for a null entity.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.world.entity.Entity;

public class LastClickedEntityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES)).LastClickedEntity;
	}
}
