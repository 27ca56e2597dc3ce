/*
 * Wires the mod's registers to the mod event bus and subscribes the instance to the game event
 * bus, so tick runs after every server tick. queueServerWork and tick share a static queue of
 * delayed actions: callers add an action with a tick count, and tick counts every entry down once
 * per server tick and runs those that reach zero. CuriosApiHelper separately gives access to a
 * player's equipped curios.
 */
package net.mcreator.misc3llan3ous;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModAttributes;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModBlockEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModBlocks;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMenus;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModPotions;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModSounds;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModTabs;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModVillagerProfessions;
import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * The mod's entry point. Each init class's register is added to the mod event bus here, so its
 * entries exist once registration has run.
 */
@Mod("misc3llan3ous")
public class Misc3llan3ousMod {
	public static final String MODID = "misc3llan3ous";

	public Misc3llan3ousMod(IEventBus modEventBus) {
		// Without this the tick handler below would never be called, and queued work would never
		// run.
		NeoForge.EVENT_BUS.register(this);
		Misc3llan3ousModSounds.REGISTRY.register(modEventBus);
		Misc3llan3ousModBlocks.REGISTRY.register(modEventBus);
		Misc3llan3ousModBlockEntities.REGISTRY.register(modEventBus);
		Misc3llan3ousModItems.REGISTRY.register(modEventBus);
		Misc3llan3ousModEntities.REGISTRY.register(modEventBus);
		Misc3llan3ousModTabs.REGISTRY.register(modEventBus);
		Misc3llan3ousModMobEffects.REGISTRY.register(modEventBus);
		Misc3llan3ousModPotions.REGISTRY.register(modEventBus);
		Misc3llan3ousModAttributes.REGISTRY.register(modEventBus);
		Misc3llan3ousModMenus.REGISTRY.register(modEventBus);
		Misc3llan3ousModVillagerProfessions.REGISTRY.register(modEventBus);
		Misc3llan3ousModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * A concurrent queue, so work can be added while tick is iterating over it without a
	 * ConcurrentModificationException.
	 */
	private static final ConcurrentLinkedQueue<QueuedWork> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server after the given number of server ticks, counted at the end of
	 * each tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new QueuedWork(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<QueuedWork> due = new ArrayList<>();
		// Counts down before testing, so a tick of 20 runs on the 20th server tick after queueing,
		// and 0 or a negative count runs on the next one.
		for (QueuedWork work : workQueue)
			if (--work.ticksLeft <= 0)
				due.add(work);
		// Due entries are removed before any action runs, so an action that queues more work adds
		// it for a later tick, not this one. QueuedWork keeps identity equality, so only these
		// exact entries are removed.
		workQueue.removeAll(due);
		due.forEach(work -> work.action.run());
	}

	private static final class QueuedWork {
		final Runnable action;
		int ticksLeft;

		QueuedWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}

	public static class CuriosApiHelper {
		/**
		 * The curios the player wears, or null when it wears none.
		 */
		public static IItemHandler getCuriosInventory(Player player) {
			// Null when Curios provides no inventory for the player.
			return CuriosApi.getCuriosInventory(player).map(ICuriosItemHandler::getEquippedCurios).orElse(null);
		}
	}
}
