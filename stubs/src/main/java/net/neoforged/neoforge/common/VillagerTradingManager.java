// Stand-in for the host (NeoForge 21.1): loads the trades of every profession through VillagerTradesEvent.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public class VillagerTradingManager {
	public static void loadTrades() {
		for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
			Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
			// Reads the table this method overwrites, so calling it again adds event trades twice;
			// NeoForge starts each load from saved vanilla trades.
			Int2ObjectMap<VillagerTrades.ItemListing[]> vanilla = VillagerTrades.TRADES.getOrDefault(profession, new Int2ObjectOpenHashMap<>());
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>(Arrays.asList(vanilla.getOrDefault(level, new VillagerTrades.ItemListing[0]))));
			NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			Int2ObjectMap<VillagerTrades.ItemListing[]> loaded = new Int2ObjectOpenHashMap<>();
			trades.int2ObjectEntrySet().forEach(e -> loaded.put(e.getIntKey(), e.getValue().toArray(VillagerTrades.ItemListing[]::new)));
			VillagerTrades.TRADES.put(profession, loaded);
		}
	}
}
