// Stand-in for the host (Minecraft 1.21.1): the keys of the vanilla damage types.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = key("in_fire");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");
	ResourceKey<DamageType> LAVA = key("lava");
	ResourceKey<DamageType> IN_WALL = key("in_wall");
	ResourceKey<DamageType> DROWN = key("drown");
	ResourceKey<DamageType> FALL = key("fall");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> MAGIC = key("magic");
	ResourceKey<DamageType> WITHER = key("wither");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile");
	ResourceKey<DamageType> THORNS = key("thorns");
	ResourceKey<DamageType> EXPLOSION = key("explosion");
	ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
	ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");
	ResourceKey<DamageType> WIND_CHARGE = key("wind_charge");
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	ResourceKey<DamageType> STARVE = key("starve");

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(id));
	}

	/** Stand-in: the vanilla damage types in the registry that data adds to. */
	static void bootstrap(Registry<DamageType> registry) {
		// Unlike the game's data, every type here gets its path as message id and 0.1 exhaustion,
		// so death message keys and exhaustion can differ from vanilla.
		for (ResourceKey<DamageType> key : List.of(IN_FIRE, ON_FIRE, LAVA, IN_WALL, DROWN, FALL, FELL_OUT_OF_WORLD, GENERIC, MAGIC, WITHER, MOB_ATTACK, PLAYER_ATTACK, ARROW, MOB_PROJECTILE, THORNS, EXPLOSION, PLAYER_EXPLOSION,
				INDIRECT_MAGIC, WIND_CHARGE, GENERIC_KILL, STARVE))
			registry.register(key, new DamageType(key.location().getPath(), 0.1f));
	}
}
