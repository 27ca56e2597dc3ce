// Stand-in for the host (Minecraft 1.21.1): a stack of an item with a count and its own data components.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(Holder<Item> item) {
		this(item.value(), 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		this.components = new LinkedHashMap<>(this.item == null ? Map.of() : this.item.defaultComponents());
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copyWithCount(taken);
		shrink(taken);
		return part;
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tag) {
		return getItem().builtInRegistryHolder().is(tag);
	}

	public boolean is(Holder<Item> holder) {
		return getItem() == holder.value();
	}

	// components

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return (T) components.remove(type);
	}

	public <T> T update(DataComponentType<T> type, T defaultValue, UnaryOperator<T> updater) {
		return set(type, updater.apply(getOrDefault(type, defaultValue)));
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components));
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	// stacking and damage

	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1 && !isDamageableItem();
	}

	/**
	 * The unbreakable component is ignored here: Minecraft also requires UNBREAKABLE to be absent,
	 * so in this stub an unbreakable stack still takes damage.
	 */
	public boolean isDamageableItem() {
		return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
	}

	public int getDamageValue() {
		return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage()));
	}

	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
	}

	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public boolean isDamaged() {
		return isDamageableItem() && getDamageValue() > 0;
	}

	/** Damages the stack (Unbreaking may save each point); when it breaks the stack shrinks and onBreak runs. */
	public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
		if (!isDamageableItem() || (entity instanceof Player player && player.getAbilities().instabuild))
			return;
		int unbreaking = getEnchantmentLevel(level.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
				.getHolderOrThrow(net.minecraft.world.item.enchantment.Enchantments.UNBREAKING));
		int applied = 0;
		for (int i = 0; i < amount; i++)
			if (unbreaking <= 0 || level.getRandom().nextInt(unbreaking + 1) == 0)
				applied++;
		if (applied <= 0)
			return;
		int newDamage = getDamageValue() + applied;
		setDamageValue(newDamage);
		if (newDamage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// The break callback is empty here, whereas Minecraft passes one that calls the entity's
		// onEquippedItemBroken for the slot.
		if (entity.level() instanceof ServerLevel level)
			hurtAndBreak(amount, level, entity, item -> {
			});
	}

	// enchantments

	public ItemEnchantments getEnchantments() {
		return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
	}

	public boolean isEnchanted() {
		return !getEnchantments().isEmpty();
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(getEnchantments());
		mutable.upgrade(enchantment, level);
		set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return getEnchantments().getLevel(enchantment);
	}

	// hooks, passed on to the item

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		getItem().inventoryTick(this, level, entity, slot, selected);
	}

	/**
	 * Runs the item's postHurtEnemy right after a true hurtEnemy; Minecraft's ItemStack keeps
	 * postHurtEnemy as a separate method that the attack code calls.
	 */
	public boolean hurtEnemy(LivingEntity target, LivingEntity attacker) {
		boolean hurt = getItem().hurtEnemy(this, target, attacker);
		if (hurt)
			getItem().postHurtEnemy(this, target, attacker);
		return hurt;
	}

	public boolean onEntitySwing(LivingEntity entity, InteractionHand hand) {
		return getItem().onEntitySwing(this, entity, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return getItem().finishUsingItem(this, level, entity);
	}

	public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
		getItem().releaseUsing(this, level, entity, timeLeft);
	}

	public int getUseDuration(LivingEntity entity) {
		return getItem().getUseDuration(this, entity);
	}

	public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
		return getItem().interactLivingEntity(this, player, target, hand);
	}

	public int getBurnTime(RecipeType<?> recipeType) {
		if (isEmpty())
			return 0;
		int own = getItem().getBurnTime(this, recipeType);
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(this, own >= 0 ? own : 0, recipeType);
		NeoForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	/** Stand-in: the attack damage this stack adds in the main hand (its ADD_VALUE attack damage modifiers). */
	public double getAttackDamageBonus() {
		double bonus = 0;
		for (ItemAttributeModifiers.Entry entry : getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers())
			if (entry.attribute().value() == Attributes.ATTACK_DAMAGE.value() && entry.slot().test(EquipmentSlot.MAINHAND) && entry.modifier().operation() == AttributeModifier.Operation.ADD_VALUE)
				bonus += entry.modifier().amount();
		return bonus;
	}

	public Component getHoverName() {
		return getItem().getName(this);
	}

	/**
	 * Only the hover name and the item's own lines; Minecraft also adds lines such as
	 * enchantments, lore and attribute modifiers.
	 */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		getItem().appendHoverText(this, context, lines, flag);
		return lines;
	}

	/** Saves the stack: its item id, count, damage, custom data and enchantments. */
	public net.minecraft.nbt.Tag save(net.minecraft.core.HolderLookup.Provider registries) {
		// Uses flat keys of its own; Minecraft's item stack codec writes id, count and a
		// components compound keyed by namespaced component ids, and refuses to encode an empty
		// stack, which here saves with count 0.
		net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
		tag.putString("id", net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		if (has(DataComponents.DAMAGE))
			tag.putInt("damage", getDamageValue());
		if (has(DataComponents.CUSTOM_DATA))
			tag.put("custom_data", get(DataComponents.CUSTOM_DATA).copyTag());
		net.minecraft.nbt.CompoundTag enchantments = new net.minecraft.nbt.CompoundTag();
		getEnchantments().entrySet().forEach(e -> enchantments.putInt(e.getKey().getRegisteredName(), e.getValue()));
		if (!enchantments.isEmpty())
			tag.put("enchantments", enchantments);
		return tag;
	}

	/**
	 * Reads only the stub's flat layout, so a vanilla item tag with a components compound loses
	 * its components here.
	 */
	public static ItemStack parseOptional(net.minecraft.core.HolderLookup.Provider registries, net.minecraft.nbt.CompoundTag tag) {
		Item item = net.minecraft.core.registries.BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(tag.getString("id")));
		ItemStack stack = new ItemStack(item, tag.getInt("count"));
		if (stack.isEmpty())
			return EMPTY;
		if (tag.contains("damage"))
			stack.setDamageValue(tag.getInt("damage"));
		if (tag.contains("custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.of(tag.getCompound("custom_data")));
		net.minecraft.nbt.CompoundTag enchantments = tag.getCompound("enchantments");
		for (String id : enchantments.getAllKeys())
			registries.lookupOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
					.get(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.ENCHANTMENT, net.minecraft.resources.ResourceLocation.parse(id)))
					.ifPresent(h -> stack.enchant(h, enchantments.getInt(id)));
		return stack;
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
