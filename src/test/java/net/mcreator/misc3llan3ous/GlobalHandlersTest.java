package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The four game-bus handlers: bows drawn, attack enchantments, special death drops, right-clicks on blocks. */
class GlobalHandlersTest {
	private final MinecraftServer server = TestGame.newServer();
	private final ServerLevel level = server.overworld();

	private ItemStack enchanted(Item item, String enchantment, int lvl) {
		ItemStack stack = new ItemStack(item);
		stack.enchant(server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(enchantment))), lvl);
		return stack;
	}

	private ServerPlayer player(String name, double x, InteractionHand hand, ItemStack held) {
		ServerPlayer player = server.getPlayerList().join(name);
		player.moveTo(x, 0, 0);
		player.setItemInHand(hand, held);
		return player;
	}

	private static int amplifier(ServerPlayer player, Holder<MobEffect> effect) {
		return player.hasEffect(effect) ? player.getEffect(effect).getAmplifier() : -1;
	}

	@Test
	void drawingABowGivesItsEnchantmentsEffectsWhileDrawnInEitherHand() {
		// enchantment, effect, amplifier in the main hand, in the off hand (level 2, no Power)
		Map<String, List<Object>> cases = Map.of("mobility", List.of(Misc3llan3ousModMobEffects.SLIGHT_SPEED, 60, 45), "lightness",
				List.of(Misc3llan3ousModMobEffects.ANTIGRAVITY, 31, 29), "reassurance", List.of(Misc3llan3ousModMobEffects.STEEL_SKIN, 3, 3));
		int x = 0;
		for (var c : cases.entrySet())
			for (InteractionHand hand : InteractionHand.values()) {
				ServerPlayer archer = player(c.getKey() + hand, x += 20, hand, enchanted(Items.BOW, "misc3llan3ous:" + c.getKey(), 2));
				archer.gameMode.useItem(archer, level, archer.getItemInHand(hand), hand);
				server.runTicks(3);
				@SuppressWarnings("unchecked")
				Holder<MobEffect> effect = (Holder<MobEffect>) c.getValue().get(0);
				assertEquals(c.getValue().get(hand == InteractionHand.MAIN_HAND ? 1 : 2), amplifier(archer, effect), c.getKey() + " " + hand);
				archer.releaseUsingItem();
				server.runTicks(2);
				assertFalse(archer.hasEffect(effect));
			}
		ServerPlayer plain = player("Plain", x + 20, InteractionHand.MAIN_HAND, new ItemStack(Items.BOW));
		plain.gameMode.useItem(plain, level, plain.getMainHandItem(), InteractionHand.MAIN_HAND);
		server.runTicks(3);
		assertTrue(plain.getActiveEffects().isEmpty());
	}
}
