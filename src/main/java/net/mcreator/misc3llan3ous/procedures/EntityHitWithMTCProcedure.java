/*
 * Tells the attacking player in chat which creature categories the hit entity falls into. The
 * first line names the entity type's registry key with one tag category: UNDEAD, ARTHROPOD,
 * ILLAGER or AQUATIC are tested in that order and the first match wins, or UNCATEGORIZED is shown
 * when none match. Independent checks then add one "and ..." line each for Animal, Monster,
 * AbstractGolem and AmbientCreature, so zero to several lines can follow. Messages go out only on
 * the server side and only when the source is a Player.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EntityHitWithMTCProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack GearIterator = ItemStack.EMPTY;
		// An entity carrying two of these tags, for example undead and aquatic, is reported only
		// under the first one tested, UNDEAD.
		if (entity.getType().is(EntityTypeTags.UNDEAD)) {
			{
				Entity _ent = sourceentity;
				// Passing false to displayClientMessage sends the text to chat rather than to the
				// action bar, so every line stays visible in the log.
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + " is UNDEAD ")), false);
			}
		} else if (entity.getType().is(EntityTypeTags.ARTHROPOD)) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + " is ARTHROPOD ")), false);
			}
		} else if (entity.getType().is(EntityTypeTags.ILLAGER)) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + " is ILLAGER ")), false);
			}
		} else if (entity.getType().is(EntityTypeTags.AQUATIC)) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + " is AQUATIC ")), false);
			}
		} else {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + " is UNCATEGORIZED ")), false);
			}
		}
		// These are separate ifs rather than else-ifs, so each matching class adds its own line.
		// An entity matching none of them gets only the category line above.
		if (entity instanceof Animal) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("and ANIMAL")), false);
			}
		}
		if (entity instanceof Monster) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("and MONSTER")), false);
			}
		}
		if (entity instanceof AbstractGolem) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("and GOLEM")), false);
			}
		}
		if (entity instanceof AmbientCreature) {
			{
				Entity _ent = sourceentity;
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("and AMBIENT")), false);
			}
		}
	}
}
