// Stand-in for the host (Minecraft 1.21.1): an entity with position, motion, simple gravity and ground collision, persistent data, synched data and attachments.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.capabilities.EntityCapability;

/**
 * Gives entities the fields and calls the mod touches, with a simplified tick, motion and save
 * format. Where it departs from the game: move collides only with blocks below, fire never burns,
 * hurt answers true, riding refuses a second vehicle, and saved data uses its own tag keys, so it
 * does not match real saves.
 */
public abstract class Entity extends AttachmentHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	public double xo, yo, zo;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float yRotO, xRotO;
	private boolean onGround;
	public boolean horizontalCollision;
	private boolean noGravity;
	public float fallDistance;
	public int tickCount;
	public int invulnerableTime;
	private int remainingFireTicks;
	private int airSupply = getMaxAirSupply();
	private boolean invulnerable;
	private boolean shiftKeyDown;
	private boolean sprinting;
	private Component customName;
	private RemovalReason removalReason;
	private final CompoundTag persistentData = new CompoundTag();
	protected final SynchedEntityData entityData;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	protected final RandomSource random = RandomSource.create();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	protected abstract void readAdditionalSaveData(CompoundTag tag);

	protected abstract void addAdditionalSaveData(CompoundTag tag);

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	/** Stand-in: the level sets itself when the entity is added. */
	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return new DamageSources(level.registryAccess());
	}

	// position and rotation

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos getOnPos() {
		return BlockPos.containing(x, y - 0.2, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		xo = x;
		yo = y;
		zo = z;
		setYRot(yRot);
		setXRot(xRot);
	}

	public void moveTo(double x, double y, double z) {
		moveTo(x, y, z, yRot, xRot);
	}

	public void moveTo(Vec3 pos) {
		moveTo(pos.x, pos.y, pos.z);
	}

	public void teleportTo(double x, double y, double z) {
		moveTo(x, y, z);
		fallDistance = 0;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = Mth.clamp(xRot % 360, -90f, 90f);
	}

	public void setYHeadRot(float rot) {
	}

	public void setYBodyRot(float rot) {
	}

	public float getYHeadRot() {
		return 0;
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 getLookAngle() {
		return calculateViewVector(xRot, yRot);
	}

	/**
	 * Ignores partialTicks and always answers the current look direction, while the game
	 * interpolates from the previous rotation.
	 */
	public Vec3 getViewVector(float partialTicks) {
		return getLookAngle();
	}

	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		float f = xRot * ((float) Math.PI / 180F);
		float f1 = -yRot * ((float) Math.PI / 180F);
		float f2 = Mth.cos(f1);
		float f3 = Mth.sin(f1);
		float f4 = Mth.cos(f);
		float f5 = Mth.sin(f);
		return new Vec3(f3 * f4, -f5, f2 * f4);
	}

	// size

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85f;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	public AABB getBoundingBox() {
		double w = getBbWidth() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public double distanceTo(Entity other) {
		return Math.sqrt(distanceToSqr(other));
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public double distanceToSqr(double px, double py, double pz) {
		return distanceToSqr(new Vec3(px, py, pz));
	}

	// motion

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		setDeltaMovement(new Vec3(dx, dy, dz));
	}

	public void addDeltaMovement(Vec3 motion) {
		setDeltaMovement(deltaMovement.add(motion));
	}

	public void push(double dx, double dy, double dz) {
		setDeltaMovement(deltaMovement.add(dx, dy, dz));
	}

	public void push(Vec3 motion) {
		push(motion.x, motion.y, motion.z);
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	protected double getDefaultGravity() {
		return 0;
	}

	public final double getGravity() {
		return isNoGravity() ? 0 : getDefaultGravity();
	}

	/** Moves by the given offset, landing on the first block that blocks motion below; falling adds to fallDistance. */
	public void move(Vec3 delta) {
		// Only a block below stops motion; there is no horizontal or upward collision, so
		// horizontalCollision is never set and entities pass through walls and ceilings, unlike
		// the game.
		double nx = x + delta.x, ny = y + delta.y, nz = z + delta.z;
		boolean landed = false;
		if (delta.y <= 0) {
			for (int by = Mth.floor(y - 1e-7); by >= Mth.floor(ny); by--) {
				BlockState below = level.getBlockState(BlockPos.containing(nx, by, nz));
				if (below.blocksMotion()) {
					ny = by + 1;
					landed = true;
					break;
				}
			}
		}
		setPos(nx, ny, nz);
		if (landed && delta.y < 0)
			setDeltaMovement(deltaMovement.x, 0, deltaMovement.z);
		checkFallDamage(delta.y, landed, level.getBlockState(getOnPos()), getOnPos());
		onGround = landed;
		if (isInWater())
			fallDistance = 0;
	}

	protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (fallDistance > 0)
				causeFallDamage(fallDistance, 1.0f, damageSources().fall());
			fallDistance = 0;
		} else if (y < 0) {
			fallDistance -= (float) y;
		}
	}

	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		return false;
	}

	// fluids and fire

	private boolean isWaterAt(double py) {
		return level.getFluidState(BlockPos.containing(x, py, z)).is(Fluids.WATER);
	}

	public boolean isInWater() {
		return isWaterAt(y) || isWaterAt(y + getBbHeight() / 2);
	}

	public boolean isUnderWater() {
		return isWaterAt(getEyeY());
	}

	public boolean isInLava() {
		return level.getFluidState(blockPosition()).is(Fluids.LAVA);
	}

	public boolean isInWaterOrRain() {
		return isInWater() || level.isRainingAt(blockPosition());
	}

	public boolean isInWaterOrBubble() {
		return isInWater();
	}

	public boolean isInWaterRainOrBubble() {
		return isInWaterOrRain();
	}

	public boolean isInFluidType() {
		return isInWater() || isInLava();
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public void setRemainingFireTicks(int ticks) {
		remainingFireTicks = ticks;
	}

	public void igniteForSeconds(float seconds) {
		igniteForTicks(Mth.floor(seconds * 20));
	}

	public void igniteForTicks(int ticks) {
		if (remainingFireTicks < ticks)
			remainingFireTicks = ticks;
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int air) {
		airSupply = air;
	}

	// state flags

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	/**
	 * Follows the shift key, while the game checks for the crouching pose.
	 */
	public boolean isCrouching() {
		return shiftKeyDown;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/**
	 * Leaves out the game's other cases, such as fire damage against fire-immune types and
	 * creative players getting past invulnerability.
	 */
	public boolean isInvulnerableTo(DamageSource source) {
		return isRemoved() || (invulnerable && !source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_INVULNERABILITY));
	}

	public boolean isAttackable() {
		return true;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean is(Entity other) {
		return this == other;
	}

	// names

	public Component getName() {
		Component name = getCustomName();
		return name != null ? name : getTypeName();
	}

	protected Component getTypeName() {
		return type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(Component name) {
		customName = name;
	}

	public boolean hasCustomName() {
		return customName != null;
	}

	// passengers

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	public List<Entity> getPassengers() {
		return List.copyOf(passengers);
	}

	public Iterable<Entity> getIndirectPassengers() {
		List<Entity> all = new ArrayList<>();
		for (Entity p : passengers) {
			all.add(p);
			p.getIndirectPassengers().forEach(all::add);
		}
		return all;
	}

	/**
	 * Refuses when already riding, while the game leaves the old vehicle first; it also skips the
	 * game's checks against riding cycles and passenger limits.
	 */
	public boolean startRiding(Entity vehicle) {
		if (vehicle == this || this.vehicle != null)
			return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	// damage and removal

	public boolean hurt(DamageSource source, float amount) {
		return !isInvulnerableTo(source);
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void remove(RemovalReason reason) {
		removalReason = reason;
		stopRiding();
		new ArrayList<>(passengers).forEach(Entity::stopRiding);
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public RemovalReason getRemovalReason() {
		return removalReason;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return type.is(tag);
	}

	// ticking

	/** Stand-in: what the server level does for each entity each tick. */
	public void tickEntity() {
		xo = x;
		yo = y;
		zo = z;
		yRotO = yRot;
		xRotO = xRot;
		tickCount++;
		tick();
		for (Entity passenger : getPassengers()) {
			passenger.setPos(x, y + getBbHeight(), z);
			passenger.tickEntity();
		}
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		if (invulnerableTime > 0)
			invulnerableTime--;
		// Burning only counts down here; the game also hurts the entity once a second while on
		// fire.
		if (remainingFireTicks > 0) {
			if (isInWaterOrRain())
				remainingFireTicks = 0;
			else
				remainingFireTicks--;
		}
		if (y < Level.MIN_Y - 64)
			discard();
	}

	// saving

	public CompoundTag saveWithoutId(CompoundTag tag) {
		// These flat keys differ from the game's Pos and Rotation lists, and motion, custom name
		// and invulnerability are not saved.
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		tag.putFloat("Yaw", yRot);
		tag.putFloat("Pitch", xRot);
		tag.putFloat("FallDistance", fallDistance);
		tag.putInt("Fire", remainingFireTicks);
		tag.putInt("Air", airSupply);
		tag.putBoolean("NoGravity", noGravity);
		tag.putUUID("UUID", uuid);
		tag.put("NeoForgeData", persistentData.copy());
		tag.put("neoforge:attachments", serializeAttachments(level.registryAccess()));
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		setYRot(tag.getFloat("Yaw"));
		setXRot(tag.getFloat("Pitch"));
		fallDistance = tag.getFloat("FallDistance");
		remainingFireTicks = tag.getInt("Fire");
		airSupply = tag.getInt("Air");
		noGravity = tag.getBoolean("NoGravity");
		if (tag.hasUUID("UUID"))
			uuid = tag.getUUID("UUID");
		persistentData.merge(tag.getCompound("NeoForgeData"));
		deserializeAttachments(level.registryAccess(), tag.getCompound("neoforge:attachments"));
		readAdditionalSaveData(tag);
	}

	public net.minecraft.core.RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
		level.playSound(null, x, y, z, sound, net.minecraft.sounds.SoundSource.NEUTRAL, volume, pitch);
	}

	public net.minecraft.world.entity.item.ItemEntity spawnAtLocation(net.minecraft.world.item.ItemStack stack) {
		if (stack.isEmpty() || level.isClientSide())
			return null;
		net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(level, x, y, z, stack);
		item.setPickUpDelay(10);
		level.addFreshEntity(item);
		return item;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
