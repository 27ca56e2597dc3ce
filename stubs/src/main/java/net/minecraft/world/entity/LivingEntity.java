// Stand-in for the host (Minecraft 1.21.1): a living entity: health, attributes, effects, equipment, damage and death, item use, and walking physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new IdentityHashMap<>();
	private float health;
	private float absorptionAmount;
	protected boolean dead;
	public int deathTime;
	public int hurtTime;
	private float lastHurt;
	public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;
	public boolean swinging;
	public InteractionHand swingingArm;
	private LivingEntity lastHurtByMob;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	private int lastHurtByMobTimestamp;
	private DamageSource lastDamageSource;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private boolean fallFlying;
	protected boolean jumping;
	private int arrowCount;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) type));
		health = getMaxHealth();
	}

	public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createLivingAttributes() {
		// The game gives living entities more attributes, such as a fall damage multiplier, which
		// fall damage here never applies.
		return net.minecraft.world.entity.ai.attributes.AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
				.add(Attributes.ARMOR_TOUGHNESS).add(Attributes.MAX_ABSORPTION).add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE)
				.add(Attributes.JUMP_STRENGTH);
	}

	/**
	 * Health and other values are plain fields here, not synced to clients as in the game.
	 */
	@Override
	protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {
	}

	// attributes and health

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		wearArmor(attribute);
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		wearArmor(attribute);
		return attributes.getValue(attribute);
	}

	/**
	 * Stand-in: the worn armour items' points and toughness as modifiers of ARMOR and
	 * ARMOR_TOUGHNESS, brought up to date when either is read (the host updates them on each
	 * equipment change).
	 */
	private void wearArmor(Holder<Attribute> attribute) {
		boolean toughness = attribute.value() == Attributes.ARMOR_TOUGHNESS.value();
		AttributeInstance instance = attributes.getInstance(attribute);
		if (instance == null || !toughness && attribute.value() != Attributes.ARMOR.value())
			return;
		for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)) {
			ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + slot.name().toLowerCase());
			if (getItemBySlot(slot).getItem() instanceof ArmorItem armor)
				instance.addOrUpdateTransientModifier(new AttributeModifier(id, toughness ? armor.getToughness() : armor.getDefense(), AttributeModifier.Operation.ADD_VALUE));
			else
				instance.removeModifier(id);
		}
	}

	public double getAttributeBaseValue(Holder<Attribute> attribute) {
		return attributes.getBaseValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Mth.clamp(health, 0, getMaxHealth());
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		// No heal event is posted here; NeoForge lets listeners change or cancel the amount.
		if (getHealth() > 0)
			setHealth(getHealth() + amount);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	public float getAbsorptionAmount() {
		return absorptionAmount;
	}

	public void setAbsorptionAmount(float amount) {
		absorptionAmount = Mth.clamp(amount, 0, getMaxAbsorption());
	}

	public float getMaxAbsorption() {
		return (float) getAttributeValue(Attributes.MAX_ABSORPTION);
	}

	public int getArmorValue() {
		return Mth.floor(getAttributeValue(Attributes.ARMOR));
	}

	public int getArrowCount() {
		return arrowCount;
	}

	public void setArrowCount(int count) {
		arrowCount = count;
	}

	public boolean isBaby() {
		return false;
	}

	public boolean isSensitiveToWater() {
		return false;
	}

	/** Eating: the food's effects apply by their chance and one item is used up (none in creative). */
	public ItemStack eat(Level level, ItemStack stack, net.minecraft.world.food.FoodProperties food) {
		for (net.minecraft.world.food.FoodProperties.PossibleEffect effect : food.effects())
			if (!level.isClientSide() && level.getRandom().nextFloat() < effect.probability())
				addEffect(effect.effect());
		if (!(this instanceof Player player && player.getAbilities().instabuild))
			stack.shrink(1);
		return stack;
	}

	public boolean canBreatheUnderwater() {
		return false;
	}

	// effects

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public boolean canBeAffected(MobEffectInstance instance) {
		// Every effect applies here; the game refuses some effects to entity types tagged as
		// immune.
		return true;
	}

	public final boolean addEffect(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance, Entity source) {
		if (!canBeAffected(instance))
			return false;
		MobEffectInstance old = activeEffects.get(instance.getEffect().value());
		NeoForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, instance, source));
		if (old == null) {
			activeEffects.put(instance.getEffect().value(), instance);
			onEffectAdded(instance, source);
			return true;
		}
		if (old.update(instance)) {
			onEffectUpdated(old, true, source);
			return true;
		}
		return false;
	}

	public void forceAddEffect(MobEffectInstance instance, Entity source) {
		if (!canBeAffected(instance))
			return;
		MobEffectInstance old = activeEffects.put(instance.getEffect().value(), instance);
		if (old == null)
			onEffectAdded(instance, source);
		else
			onEffectUpdated(instance, true, source);
	}

	protected void onEffectAdded(MobEffectInstance instance, Entity source) {
		if (!level().isClientSide()) {
			instance.getEffect().value().addAttributeModifiers(attributes, instance.getAmplifier());
			instance.onEffectStarted(this);
		}
	}

	protected void onEffectUpdated(MobEffectInstance instance, boolean reapply, Entity source) {
		if (reapply && !level().isClientSide()) {
			MobEffect effect = instance.getEffect().value();
			effect.removeAttributeModifiers(attributes);
			effect.addAttributeModifiers(attributes, instance.getAmplifier());
		}
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
		if (!level().isClientSide()) {
			instance.getEffect().value().removeAttributeModifiers(attributes);
			if (instance.getEffect().value() == MobEffects.ABSORPTION.value())
				setAbsorptionAmount(getAbsorptionAmount());
		}
	}

	public MobEffectInstance removeEffectNoUpdate(Holder<MobEffect> effect) {
		return activeEffects.remove(effect.value());
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect)).isCanceled())
			return false;
		MobEffectInstance removed = removeEffectNoUpdate(effect);
		if (removed != null) {
			onEffectRemoved(removed);
			return true;
		}
		return false;
	}

	public boolean removeAllEffects() {
		boolean any = false;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			any |= removeEffect(instance.getEffect());
		return any;
	}

	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			MobEffect effect = instance.getEffect().value();
			if (activeEffects.get(effect) != instance)
				continue;
			if (!instance.tick(this, () -> onEffectUpdated(instance, true, null)) && activeEffects.get(effect) == instance && !level().isClientSide()) {
				if (!NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance)).isCanceled()) {
					activeEffects.remove(effect);
					onEffectRemoved(instance);
				}
			}
		}
	}

	// equipment

	public abstract ItemStack getItemBySlot(EquipmentSlot slot);

	public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public boolean isHolding(Item item) {
		return getMainHandItem().is(item) || getOffhandItem().is(item);
	}

	public Iterable<ItemStack> getArmorSlots() {
		List<ItemStack> armor = new ArrayList<>();
		for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD))
			armor.add(getItemBySlot(slot));
		return armor;
	}

	// damage

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Unlike the game, no shield blocking, knockback, hurt sound or armour wear happens here.
		if (isInvulnerableTo(source) || level().isClientSide() || isDeadOrDying())
			return false;
		if (source.is(DamageTypeTags.IS_FIRE) && hasEffect(MobEffects.FIRE_RESISTANCE))
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		amount = event.getAmount();
		if (amount <= 0)
			return false;
		if (invulnerableTime > 10 && !source.is(DamageTypeTags.BYPASSES_COOLDOWN)) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			actuallyHurt(source, amount);
			hurtTime = 10;
		}
		lastDamageSource = source;
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
			attacker.lastHurtMob = this;
			attacker.lastHurtMobTimestamp = attacker.tickCount;
		}
		if (isDeadOrDying())
			die(source);
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		// Protection enchantments don't lower damage here as they do in the game.
		if (!source.is(DamageTypeTags.BYPASSES_ARMOR)) {
			float armor = getArmorValue();
			float toughness = (float) getAttributeValue(Attributes.ARMOR_TOUGHNESS);
			float reduction = Mth.clamp(armor - amount / (2.0f + toughness / 4.0f), armor * 0.2f, 20.0f);
			amount = amount * (1.0f - reduction / 25.0f);
		}
		MobEffectInstance resistance = getEffect(MobEffects.DAMAGE_RESISTANCE);
		if (resistance != null && !source.is(DamageTypeTags.BYPASSES_RESISTANCE))
			amount = Math.max(amount * (25 - (resistance.getAmplifier() + 1) * 5) / 25.0f, 0);
		float absorbed = Math.min(amount, getAbsorptionAmount());
		setAbsorptionAmount(getAbsorptionAmount() - absorbed);
		amount -= absorbed;
		if (amount > 0)
			setHealth(getHealth() - amount);
	}

	public void die(DamageSource source) {
		if (isRemoved() || dead)
			return;
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
			if (getHealth() <= 0)
				setHealth(1);
			return;
		}
		dead = true;
		setHealth(0);
		dropAllDeathLoot(source);
	}

	protected void dropAllDeathLoot(DamageSource source) {
		// Only equipment drops here; the game also drops loot-table items and experience.
		dropEquipment();
	}

	protected void dropEquipment() {
	}

	/**
	 * Null here and in getDeathSound; the game defaults to the generic hurt and death sounds.
	 */
	protected net.minecraft.sounds.SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected net.minecraft.sounds.SoundEvent getDeathSound() {
		return null;
	}

	public boolean isDead() {
		return dead;
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public LivingEntity getLastHurtMob() {
		return lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return lastHurtMobTimestamp;
	}

	public void setLastHurtByMob(LivingEntity entity) {
		lastHurtByMob = entity;
		lastHurtByMobTimestamp = tickCount;
	}

	@Override
	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		int damage = Mth.ceil((distance - getAttributeValue(Attributes.SAFE_FALL_DISTANCE)) * multiplier);
		if (damage > 0) {
			hurt(source, damage);
			return true;
		}
		return false;
	}

	public void knockback(double strength, double x, double z) {
		strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength > 0) {
			Vec3 motion = getDeltaMovement();
			Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
			setDeltaMovement(motion.x / 2 - push.x, onGround() ? Math.min(0.4, motion.y / 2 + strength) : motion.y, motion.z / 2 - push.z);
		}
	}

	public boolean hasLineOfSight(Entity other) {
		if (other.level() != level())
			return false;
		// No 128-block distance limit here, unlike the game.
		return level().clip(new ClipContext(getEyePosition(), other.getEyePosition())) == null;
	}

	// swinging and item use

	public void swing(InteractionHand hand) {
		swing(hand, false);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && stack.onEntitySwing(this, hand))
			return;
		swinging = true;
		swingingArm = hand;
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		// No use-start event is posted here; NeoForge listeners can change the duration or cancel.
		if (!stack.isEmpty() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.getUseDuration(this);
			usedItemHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public int getUseItemRemainingTicks() {
		return useItemRemaining;
	}

	public int getTicksUsingItem() {
		return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0;
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand;
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	public void releaseUsingItem() {
		if (isUsingItem())
			useItem.releaseUsing(level(), this, useItemRemaining);
		stopUsingItem();
	}

	protected void completeUsingItem() {
		if (isUsingItem()) {
			ItemStack used = useItem.copy();
			ItemStack result = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, used, useItem.finishUsingItem(level(), this))).getResultStack();
			if (result != useItem)
				setItemInHand(usedItemHand, result);
			stopUsingItem();
		}
	}

	private void updatingUsingItem() {
		if (isUsingItem()) {
			// Needs the very same stack object; the game accepts the same item, and also runs
			// per-tick use and the tick event, skipped here.
			if (getItemInHand(usedItemHand) != useItem) {
				stopUsingItem();
				return;
			}
			if (--useItemRemaining <= 0)
				completeUsingItem();
		}
	}

	public boolean isFallFlying() {
		return fallFlying;
	}

	public void setFallFlying(boolean flying) {
		fallFlying = flying;
	}

	public void jumpFromGround() {
		Vec3 motion = getDeltaMovement();
		// Only the attribute sets the upward speed; the game scales it by the block's jump factor,
		// adds jump boost and pushes forward when sprinting.
		setDeltaMovement(motion.x, getAttributeValue(Attributes.JUMP_STRENGTH), motion.z);
	}

	@Override
	public void setYBodyRot(float rot) {
		yBodyRot = rot;
	}

	@Override
	public void setYHeadRot(float rot) {
		yHeadRot = rot;
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	protected double getDefaultGravity() {
		return getAttributeValue(Attributes.GRAVITY);
	}

	// ticking

	@Override
	public void tick() {
		super.tick();
		updatingUsingItem();
		aiStep();
		if (isDeadOrDying())
			tickDeath();
		yBodyRotO = yBodyRot;
		yHeadRotO = yHeadRot;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (isAlive() && isUnderWater() && !canBreatheUnderwater()) {
			setAirSupply(getAirSupply() - 1);
			if (getAirSupply() <= -20) {
				setAirSupply(0);
				hurt(damageSources().drown(), 2);
			}
		} else if (getAirSupply() < getMaxAirSupply()) {
			setAirSupply(Math.min(getAirSupply() + 4, getMaxAirSupply()));
		}
		if (isOnFire() && !level().isClientSide() && tickCount % 20 == 0)
			hurt(damageSources().onFire(), 1);
		tickEffects();
	}

	protected void tickDeath() {
		if (++deathTime >= 20 && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	public void aiStep() {
		if (isAlive())
			serverAiStep();
		// No movement input is passed, unlike the game, which passes the entity's strafe, vertical
		// and forward inputs.
		travel(Vec3.ZERO);
	}

	protected void serverAiStep() {
	}

	/** Gravity, drag and moving with the entity's motion. */
	public void travel(Vec3 input) {
		// Input is added as raw velocity, not turned by facing or scaled by movement speed as in
		// the game; ground drag is fixed, not read from the block underfoot.
		Vec3 motion = getDeltaMovement().add(input);
		boolean water = isInWater();
		double gravity = getGravity();
		if (water)
			gravity /= 4;
		motion = motion.add(0, -gravity, 0);
		move(motion);
		double drag = water ? 0.8 : onGround() ? 0.546 : 0.91;
		Vec3 after = getDeltaMovement();
		setDeltaMovement(after.x * drag, after.y * (water ? 0.8 : 0.98), after.z * drag);
	}

	@Override
	protected void readAdditionalSaveData(net.minecraft.nbt.CompoundTag tag) {
		if (tag.contains("Health"))
			health = tag.getFloat("Health");
	}

	@Override
	protected void addAdditionalSaveData(net.minecraft.nbt.CompoundTag tag) {
		// Only health is saved and loaded here; the game also keeps absorption, effects,
		// attributes and more.
		tag.putFloat("Health", health);
	}

	public boolean onClimbable() {
		// Nothing is climbable here; the game tests the block at the entity's feet against the
		// climbable tag.
		return false;
	}

	public BlockPos getSleepingPos() {
		// A bare position, null here, where the game returns an Optional.
		return null;
	}
}
