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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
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

	@Test
	void hitsWithEachAttackEnchantmentChangeTheDamageOrTheTargetAsItsBranchSays() {
		ServerPlayer knight = player("Knight", 0, InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
		Skeleton control = TestGame.spawn(EntityType.SKELETON, level, 2, 0, 0);
		knight.attack(control);
		float amount = control.getMaxHealth() - control.getHealth();
		// Rupture on a skeleton, denial on a d3t:greedy mob, redemption on an undead: amount + 0.6L + 0.6 + amount / 4
		Map<String, LivingEntity> targets = Map.of("rupture", TestGame.spawn(EntityType.SKELETON, level, 2, 0, 3), "denial", TestGame.spawn(EntityType.VILLAGER, level, 2, 0, 6),
				"redemption", TestGame.spawn(EntityType.SKELETON, level, 2, 0, 9));
		targets.forEach((enchantment, target) -> {
			knight.setItemInHand(InteractionHand.MAIN_HAND, enchanted(Items.IRON_SWORD, "misc3llan3ous:" + enchantment, 2));
			knight.attack(target);
			assertEquals(amount * 1.25 + 1.8, target.getMaxHealth() - target.getHealth(), 1e-4, enchantment);
		});
		assertEquals(30, targets.get("rupture").getEffect(MobEffects.WEAKNESS).getDuration());
		assertEquals(30, targets.get("denial").getEffect(MobEffects.WEAKNESS).getDuration());
		assertEquals(120, targets.get("redemption").getRemainingFireTicks());
		// Herbicide slows a d3t:plants target and poisons the plants around it, whose poisoning comes back to nobody
		Creeper plant = TestGame.spawn(EntityType.CREEPER, level, 2, 0, 12);
		Creeper neighbour = TestGame.spawn(EntityType.CREEPER, level, 4, 0, 12);
		knight.setItemInHand(InteractionHand.MAIN_HAND, enchanted(Items.IRON_SWORD, "misc3llan3ous:herbicide", 2));
		knight.attack(plant);
		assertEquals(amount, plant.getMaxHealth() - plant.getHealth(), 1e-4);
		assertEquals(30, plant.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
		assertEquals(amount * 0.7, neighbour.getMaxHealth() - neighbour.getHealth(), 1e-4);
		assertFalse(neighbour.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		// A damage type in misc3llan3ous:does_not_trigger_attack_enchants is left alone
		Skeleton poisoned = TestGame.spawn(EntityType.SKELETON, level, 2, 0, 15);
		knight.setItemInHand(InteractionHand.MAIN_HAND, enchanted(Items.IRON_SWORD, "misc3llan3ous:rupture", 2));
		poisoned.hurt(new DamageSource(level.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("misc3llan3ous:plant_poison"))), knight), 5);
		assertEquals(poisoned.getMaxHealth() - 5, poisoned.getHealth(), 1e-4);
		assertFalse(poisoned.hasEffect(MobEffects.WEAKNESS));
		// Flyrend: the bow's level rides on the arrow it shot, so it counts even once the bow is put away
		ServerPlayer archer = player("Archer", 40, InteractionHand.MAIN_HAND, enchanted(Items.BOW, "misc3llan3ous:flyrend", 2));
		archer.getInventory().add(new ItemStack(Items.ARROW, 4));
		Bat bat = TestGame.spawn(EntityType.BAT, level, 40, 1, 6);
		bat.setNoGravity(true);
		archer.gameMode.useItem(archer, level, archer.getMainHandItem(), InteractionHand.MAIN_HAND);
		server.runTicks(20);
		archer.releaseUsingItem();
		server.tickServer();
		archer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		server.runTicks(3);
		assertEquals(8, bat.getEffect(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY).getAmplifier());
	}
}
