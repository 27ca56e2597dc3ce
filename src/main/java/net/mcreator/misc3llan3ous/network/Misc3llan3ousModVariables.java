/*
 * Keeps the mod's shared state in three stores and converts each to and from NBT. PlayerVariables
 * is an entity attachment registered through ATTACHMENT_TYPES, while WorldVariables and
 * MapVariables are SavedData reached only through their static get. A first get creates an empty
 * store or loads it through load, which calls read. Callers change public fields directly and then
 * call syncData or syncPlayerVariables so the change is kept. On the client, get returns a static
 * instance held in a field rather than in any level's storage.
 */
package net.mcreator.misc3llan3ous.network;

import java.util.function.Supplier;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's variables: per player (an attachment saved with the player), per map (saved with the
 * overworld) and per world (saved with each dimension).
 */
public class Misc3llan3ousModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, Misc3llan3ousMod.MODID);
	/**
	 * Each new holder starts from a fresh PlayerVariables; serializable means the attachment is
	 * written and read through serializeNBT and deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "misc3llan3ous_worldvars";
		/**
		 * Empty is the default both for a new instance and after read, because getString returns
		 * an empty string when the key is absent.
		 */
		public String AlgoboGrabbingItems = "";

		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			AlgoboGrabbingItems = nbt.getString("AlgoboGrabbingItems");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putString("AlgoboGrabbingItems", AlgoboGrabbingItems);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Only flags the data dirty, so the level's data storage calls save on its next write.
			// Without this, field changes stay in memory only.
			this.setDirty();
		}

		static WorldVariables clientSide = new WorldVariables();

		/**
		 * Each dimension keeps its own copy. Without a server level (on the client) a local copy
		 * is answered.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Looks up DATA_NAME in this dimension's storage. If it is not cached, the storage
				// loads it through load, or builds an empty one with the no-arg constructor. Later
				// calls return the same cached object.
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "misc3llan3ous_mapvars";
		public String WaterlessDimensions = "";
		public String OverworldSystemSunlightDimensions = "";
		public String SunlightDimensions = "";
		public String ConstantSunlightDimensions = "";
		public double ToKCount = 0;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * A tag missing any key leaves that field at "" or 0, so a partial tag still loads.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			WaterlessDimensions = nbt.getString("WaterlessDimensions");
			OverworldSystemSunlightDimensions = nbt.getString("OverworldSystemSunlightDimensions");
			SunlightDimensions = nbt.getString("SunlightDimensions");
			ConstantSunlightDimensions = nbt.getString("ConstantSunlightDimensions");
			// The count is kept as a double, matching putDouble in save.
			ToKCount = nbt.getDouble("ToKCount");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putString("WaterlessDimensions", WaterlessDimensions);
			nbt.putString("OverworldSystemSunlightDimensions", OverworldSystemSunlightDimensions);
			nbt.putString("SunlightDimensions", SunlightDimensions);
			nbt.putString("ConstantSunlightDimensions", ConstantSunlightDimensions);
			nbt.putDouble("ToKCount", ToKCount);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.setDirty();
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * One copy for the whole map, kept with the overworld. Without a server level (on the
		 * client, or a tooltip with no level) a local copy is answered.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAccessor) {
				// Any server-side accessor, not only a ServerLevel, is routed through its server
				// to the overworld's storage, so every dimension reads and writes one shared
				// instance.
				return serverLevelAccessor.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Callers change these public fields directly; the values persist with the player through the
	 * attachment type registered above.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double CheckpointChestplateCooldown = 0;
		public double PortalCheckpointX = 0;
		public double PortalCheckpointY = 0;
		public double PortalCheckpointZ = 0;
		public String PortalCheckpointDimension = "";
		public boolean FirmFootwearFirmness = false;
		public String LastClickedEntity = "";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("CheckpointChestplateCooldown", CheckpointChestplateCooldown);
			nbt.putDouble("PortalCheckpointX", PortalCheckpointX);
			nbt.putDouble("PortalCheckpointY", PortalCheckpointY);
			nbt.putDouble("PortalCheckpointZ", PortalCheckpointZ);
			nbt.putString("PortalCheckpointDimension", PortalCheckpointDimension);
			nbt.putBoolean("FirmFootwearFirmness", FirmFootwearFirmness);
			nbt.putString("LastClickedEntity", LastClickedEntity);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Every field is overwritten; absent keys give 0, "" or false.
			CheckpointChestplateCooldown = nbt.getDouble("CheckpointChestplateCooldown");
			PortalCheckpointX = nbt.getDouble("PortalCheckpointX");
			PortalCheckpointY = nbt.getDouble("PortalCheckpointY");
			PortalCheckpointZ = nbt.getDouble("PortalCheckpointZ");
			PortalCheckpointDimension = nbt.getString("PortalCheckpointDimension");
			FirmFootwearFirmness = nbt.getBoolean("FirmFootwearFirmness");
			LastClickedEntity = nbt.getString("LastClickedEntity");
		}

		/**
		 * Keeps these values as the entity's own, where they are saved with it.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Stores this very object under PLAYER_VARIABLES, replacing whatever instance the
			// entity held before.
			entity.setData(PLAYER_VARIABLES, this);
		}
	}
}
