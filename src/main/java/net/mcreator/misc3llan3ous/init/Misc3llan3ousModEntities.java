/*
 * Declares the mod's entity types in a deferred register. Once the matching mod-bus events fire,
 * it gives the living types default attributes, sets the Ghust's natural spawn rule and exposes
 * the Khalu and Algobo inventories as item handlers. The type holders are filled only when
 * REGISTRY runs its registration, and every event handler below calls get() after that point,
 * since attribute, spawn placement and capability events all follow entity type registration. The
 * projectiles share a 0.5 by 0.5 box in the MISC category, while the mobs carry their own sizes
 * and spawn categories.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.entity.AlgoboEntity;
import net.mcreator.misc3llan3ous.entity.BentSpoonEntity;
import net.mcreator.misc3llan3ous.entity.BoarlinEntity;
import net.mcreator.misc3llan3ous.entity.DiamondBoltProjectileEntity;
import net.mcreator.misc3llan3ous.entity.GhustEntity;
import net.mcreator.misc3llan3ous.entity.GustChargeProProjectileEntity;
import net.mcreator.misc3llan3ous.entity.GustChargeProjectileEntity;
import net.mcreator.misc3llan3ous.entity.HealingAuraClumpProjectileEntity;
import net.mcreator.misc3llan3ous.entity.InsecticideClumpProjectileEntity;
import net.mcreator.misc3llan3ous.entity.KhaluEntity;
import net.mcreator.misc3llan3ous.entity.MjolnirBlastProjectileEntity;
import net.mcreator.misc3llan3ous.entity.ZombifiedBoarlinEntity;
import net.mcreator.misc3llan3ous.procedures.GhustNaturalEntitySpawningConditionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Listens on the mod event bus: default attributes, the Ghust's spawn placement and the pouch
 * capabilities are all registered there.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class Misc3llan3ousModEntities {
	/**
	 * Every holder below is added to this register; until it is attached to the mod event bus and
	 * the entity type registry fires, no builder lambda runs and no holder has a value to return.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, Misc3llan3ousMod.MODID);
	/**
	 * Each holder keeps its concrete entity type, so renderers and spawn eggs can be bound to it.
	 * The id is the field name in lower case.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MjolnirBlastProjectileEntity>> MJOLNIR_BLAST_PROJECTILE = REGISTRY.register("mjolnir_blast_projectile",
			() -> EntityType.Builder.<MjolnirBlastProjectileEntity>of(MjolnirBlastProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("mjolnir_blast_projectile"));
	/**
	 * Like the other projectiles this is MISC and 0.5 blocks wide and tall; builder sizes are
	 * width then height in blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<InsecticideClumpProjectileEntity>> INSECTICIDE_CLUMP_PROJECTILE = REGISTRY.register("insecticide_clump_projectile",
			() -> EntityType.Builder.<InsecticideClumpProjectileEntity>of(InsecticideClumpProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("insecticide_clump_projectile"));
	public static final DeferredHolder<EntityType<?>, EntityType<DiamondBoltProjectileEntity>> DIAMOND_BOLT_PROJECTILE = REGISTRY.register("diamond_bolt_projectile",
			() -> EntityType.Builder.<DiamondBoltProjectileEntity>of(DiamondBoltProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("diamond_bolt_projectile"));
	public static final DeferredHolder<EntityType<?>, EntityType<HealingAuraClumpProjectileEntity>> HEALING_AURA_CLUMP_PROJECTILE = REGISTRY.register("healing_aura_clump_projectile",
			() -> EntityType.Builder.<HealingAuraClumpProjectileEntity>of(HealingAuraClumpProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("healing_aura_clump_projectile"));
	/**
	 * CREATURE puts natural Khalu spawns under the passive creature cap; the 0.6 by 0.6 box is a
	 * small cube.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<KhaluEntity>> KHALU = REGISTRY.register("khalu",
			() -> EntityType.Builder.<KhaluEntity>of(KhaluEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f).build("khalu"));
	public static final DeferredHolder<EntityType<?>, EntityType<AlgoboEntity>> ALGOBO = REGISTRY.register("algobo",
			() -> EntityType.Builder.<AlgoboEntity>of(AlgoboEntity::new, MobCategory.CREATURE).sized(0.8f, 0.8f).build("algobo"));
	/**
	 * The boarlin's 0.6 by 1.8 box is the same as the zombified boarlin's below, so the two take
	 * the same space and fit through the same gaps.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BoarlinEntity>> BOARLIN = REGISTRY.register("boarlin",
			() -> EntityType.Builder.<BoarlinEntity>of(BoarlinEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f).build("boarlin"));
	/**
	 * The bent spoon is built with MISC like the projectiles, yet it still gets default attributes
	 * in registerAttributes below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BentSpoonEntity>> BENT_SPOON = REGISTRY.register("bent_spoon",
			() -> EntityType.Builder.<BentSpoonEntity>of(BentSpoonEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("bent_spoon"));
	public static final DeferredHolder<EntityType<?>, EntityType<GustChargeProjectileEntity>> GUST_CHARGE_PROJECTILE = REGISTRY.register("gust_charge_projectile",
			() -> EntityType.Builder.<GustChargeProjectileEntity>of(GustChargeProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("gust_charge_projectile"));
	public static final DeferredHolder<EntityType<?>, EntityType<GustChargeProProjectileEntity>> GUST_CHARGE_PRO_PROJECTILE = REGISTRY.register("gust_charge_pro_projectile",
			() -> EntityType.Builder.<GustChargeProProjectileEntity>of(GustChargeProProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("gust_charge_pro_projectile"));
	/**
	 * MONSTER places natural Ghust spawns under the hostile cap; whether a spot passes is decided
	 * by the placement rule in registerSpawnPlacements.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhustEntity>> GHUST = REGISTRY.register("ghust",
			() -> EntityType.Builder.<GhustEntity>of(GhustEntity::new, MobCategory.MONSTER).sized(1f, 1f).build("ghust"));
	/**
	 * MONSTER rather than CREATURE keeps it apart from the passive boarlin in spawn counting,
	 * though its hitbox is the same.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZombifiedBoarlinEntity>> ZOMBIFIED_BOARLIN = REGISTRY.register("zombified_boarlin",
			() -> EntityType.Builder.<ZombifiedBoarlinEntity>of(ZombifiedBoarlinEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f).build("zombified_boarlin"));

	/**
	 * Without default attributes a mob cannot be created, and Misc3llan3ousModAttributes only
	 * adds reaction time to a type that has them.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each get() resolves here because this event fires after entity types are registered;
		// only the six living types get an entry, and the projectile types take none.
		event.put(KHALU.get(), KhaluEntity.createAttributes().build());
		event.put(ALGOBO.get(), AlgoboEntity.createAttributes().build());
		event.put(BOARLIN.get(), BoarlinEntity.createAttributes().build());
		event.put(BENT_SPOON.get(), BentSpoonEntity.createAttributes().build());
		event.put(GHUST.get(), GhustEntity.createAttributes().build());
		event.put(ZOMBIFIED_BOARLIN.get(), ZombifiedBoarlinEntity.createAttributes().build());
	}

	/**
	 * Natural Ghust spawns pass only when the procedure allows them: its spawn percentage rule and
	 * the Overworld day and night rules.
	 */
	@SubscribeEvent
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		// ON_GROUND asks for a standable block below, and MOTION_BLOCKING_NO_LEAVES ignores leaves
		// so surface spawns land under tree canopies rather than on them. The lambda drops the
		// type, reason, position and random and passes only the world, so the answer does not
		// depend on where the spawn is tried. REPLACE discards any earlier predicate for this
		// type.
		event.register(GHUST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> GhustNaturalEntitySpawningConditionProcedure.execute(world), RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	/**
	 * The item handler of a Khalu or an Algobo is its pouch, so slot 0 is the pouch slot the menus
	 * and KhaluOnInitialEntitySpawnProcedure use.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The lambda ignores the context, so every query for this entity, whatever the side, gets
		// the same inventory object.
		event.registerEntity(Capabilities.ItemHandler.ENTITY, KHALU.get(), (entity, context) -> entity.getInventory());
		event.registerEntity(Capabilities.ItemHandler.ENTITY, ALGOBO.get(), (entity, context) -> entity.getInventory());
	}
}
