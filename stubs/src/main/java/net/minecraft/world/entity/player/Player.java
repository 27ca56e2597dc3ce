// Stand-in for the host (Minecraft 1.21.1): a player: inventory, abilities, food, cooldowns, experience, chat messages, attacking and interacting.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final String name;
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;
	/** Stand-in: the chat and action-bar messages this player was shown, newest last. */
	public final List<String> messages = new ArrayList<>();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		inventoryMenu = new InventoryMenu(inventory, this);
		containerMenu = inventoryMenu;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.LUCK)
				.add(Attributes.BLOCK_INTERACTION_RANGE).add(Attributes.ENTITY_INTERACTION_RANGE);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public boolean canEat(boolean canAlwaysEat) {
		return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack, net.minecraft.world.food.FoodProperties food) {
		foodData.eat(food.nutrition(), food.saturation() / Math.max(1, food.nutrition()) / 2.0f);
		ItemStack result = super.eat(level, stack, food);
		if (food.usingConvertsTo().isPresent() && !abilities.instabuild) {
			if (result.isEmpty())
				return food.usingConvertsTo().get().copy();
			getInventory().add(food.usingConvertsTo().get().copy());
		}
		return result;
	}

	public boolean isCreative() {
		return abilities.instabuild;
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		messages.add(message.getString());
	}

	public void sendSystemMessage(Component message) {
		messages.add(message.getString());
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			case BODY -> ItemStack.EMPTY;
			default -> inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		// Unlike vanilla, no equip hook or equip sound runs.
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			case BODY -> {
			}
			default -> inventory.armor.set(slot.getIndex(), stack);
		}
	}

	public OptionalInt openMenu(MenuProvider provider) {
		return OptionalInt.empty();
	}

	public OptionalInt openMenu(MenuProvider provider, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraDataWriter) {
		return OptionalInt.empty();
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	/**
	 * Levels change directly, without the score increase or level-up sound that vanilla gives.
	 */
	public void giveExperiencePoints(int points) {
		totalExperience = Math.max(0, totalExperience + points);
		experienceProgress += (float) points / getXpNeededForNextLevel();
		while (experienceProgress < 0) {
			float lost = experienceProgress * getXpNeededForNextLevel();
			if (experienceLevel > 0) {
				experienceLevel--;
				experienceProgress = 1 + lost / getXpNeededForNextLevel();
			} else {
				experienceLevel = 0;
				experienceProgress = 0;
			}
		}
		while (experienceProgress >= 1) {
			experienceProgress = (experienceProgress - 1) * getXpNeededForNextLevel();
			experienceLevel++;
			experienceProgress /= getXpNeededForNextLevel();
		}
	}

	public int getXpNeededForNextLevel() {
		return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
	}

	/**
	 * This is always full strength, while vanilla scales with ticks since the last swing and with
	 * attack speed.
	 */
	public float getAttackStrengthScale(float partialTicks) {
		return 1.0f;
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		// Unlike vanilla, the gamerules for drowning, fall, fire and freeze damage are not
		// checked.
		return super.isInvulnerableTo(source) || (abilities.invulnerable && !source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_INVULNERABILITY));
	}

	@Override
	protected double getDefaultGravity() {
		return abilities.flying ? 0 : super.getDefaultGravity();
	}

	/**
	 * The flag is ignored, and nothing is thrown along the player's look as in vanilla.
	 */
	public ItemEntity drop(ItemStack stack, boolean randomly) {
		if (stack.isEmpty())
			return null;
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		item.setPickUpDelay(40);
		level().addFreshEntity(item);
		return item;
	}

	/** Melee attack with the main-hand item: damage from the attack damage attribute and the item's modifiers; the item's hit hook runs when it lands. */
	public void attack(Entity target) {
		// This stub applies no cooldown scaling, critical hits, sweeps, knockback or enchantment
		// damage, all of which vanilla applies.
		if (!target.isAttackable())
			return;
		ItemStack weapon = getMainHandItem();
		float damage = (float) (getAttributeValue(Attributes.ATTACK_DAMAGE) + weapon.getAttackDamageBonus());
		boolean hurt = target.hurt(damageSources().playerAttack(this), damage);
		if (hurt && target instanceof LivingEntity living && !weapon.isEmpty())
			weapon.hurtEnemy(living, this);
	}

	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		// Unlike vanilla, spectators are not refused and creative hands are not restored after
		// use.
		InteractionResult result = target.interact(this, hand);
		if (!result.consumesAction() && target instanceof LivingEntity living)
			result = getItemInHand(hand).interactLivingEntity(this, living, hand);
		return result;
	}

	@Override
	public void tick() {
		// Food data is not ticked here, unlike vanilla, so hunger neither drains nor heals.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		inventory.tick();
		cooldowns.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	@Override
	protected void tickDeath() {
		deathTime++;
	}
}
