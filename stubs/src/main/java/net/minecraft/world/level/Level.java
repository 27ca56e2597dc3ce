// Stand-in for the host (Minecraft 1.21.1): a dimension of an in-memory world: blocks in a map over flat stone ground (below y 0), entities in a list.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.BlockCapability;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
	public static final int MIN_Y = -64, MAX_Y = 320;
	protected final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	public final RandomSource random = RandomSource.create();
	public final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final Map<UUID, Entity> entities = new LinkedHashMap<>();
	/** Stand-in: the sounds and particles played here, newest last, for inspection. */
	public final List<String> soundsPlayed = new ArrayList<>();
	public final List<ParticleOptions> particlesSent = new ArrayList<>();

	protected Level(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData, boolean isClientSide) {
		this.server = server;
		this.dimension = dimension;
		this.levelData = levelData;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public GameRules getGameRules() {
		return levelData.getGameRules();
	}

	public RandomSource getRandom() {
		return random;
	}

	public Difficulty getDifficulty() {
		return server.getWorldData().getDifficulty();
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Inhabited time and moon brightness are given as zero here, unlike the game, which reads
		// them from the chunk and the moon phase.
		return new DifficultyInstance(getDifficulty(), getDayTime(), 0, 0);
	}

	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	public long getGameTime() {
		return levelData.getGameTime();
	}

	public long getDayTime() {
		return levelData.getDayTime();
	}

	public boolean isDay() {
		// Day comes from fixed ticks of the day clock here, so day time 13000 is night; the game
		// derives it from sky darkness, so heavy weather can also make it night, and it checks the
		// dimension type rather than the key.
		long t = getDayTime() % 24000;
		return dimension == OVERWORLD && (t < 12542 || t >= 23460);
	}

	public boolean isNight() {
		return dimension == OVERWORLD && !isDay();
	}

	public boolean isRaining() {
		return levelData.isRaining();
	}

	public boolean isRainingAt(BlockPos pos) {
		// No biome or sky check is made here; the game also requires sight of the sky and a biome
		// where rain, not snow, falls.
		return isRaining() && dimension == OVERWORLD && getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()) <= pos.getY();
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return pos.getY() < 0 && pos.getY() >= MIN_Y ? Blocks.STONE.defaultBlockState() : Blocks.AIR.defaultBlockState();
	}

	/**
	 * The flags are ignored: no neighbour updates, block placement or removal callbacks or client
	 * syncing run here, as they do in the game.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (pos.getY() < MIN_Y || pos.getY() >= MAX_Y || getBlockState(pos).equals(state))
			return false;
		BlockState old = getBlockState(pos);
		blocks.put(pos.immutable(), state);
		if (old.getBlock() != state.getBlock()) {
			BlockEntity removed = blockEntities.remove(pos);
			if (removed != null)
				removed.setRemoved();
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.newBlockEntity(pos, state);
				if (created != null) {
					created.setLevel(this);
					blockEntities.put(pos.immutable(), created);
				}
			}
		} else if (blockEntities.containsKey(pos)) {
			blockEntities.get(pos).setBlockState(state);
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		return capability.getCapability(this, pos, getBlockState(pos), blockEntity, context);
	}

	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = MAX_Y - 1; y >= MIN_Y; y--)
			if (type.isOpaque().test(getBlockState(new BlockPos(x, y, z))))
				return y + 1;
		return MIN_Y;
	}

	/** The first block along the ray that blocks motion, or null when the way is clear. */
	public net.minecraft.world.phys.BlockHitResult clip(ClipContext context) {
		net.minecraft.world.phys.Vec3 from = context.getFrom(), to = context.getTo();
		// The ray is sampled every quarter block and the face is always up; the game traces exact
		// block shapes, reports the face hit and returns a miss result rather than null.
		int steps = (int) Math.ceil(from.distanceTo(to) * 4);
		for (int i = 1; i <= steps; i++) {
			net.minecraft.world.phys.Vec3 at = from.add(to.subtract(from).scale((double) i / steps));
			BlockPos pos = BlockPos.containing(at);
			if (getBlockState(pos).blocksMotion())
				return new net.minecraft.world.phys.BlockHitResult(at, net.minecraft.core.Direction.UP, pos, false);
		}
		return null;
	}

	public boolean addFreshEntity(Entity entity) {
		if (entity.isRemoved() || entities.containsKey(entity.getUUID()))
			return false;
		entity.setLevel(this);
		entities.put(entity.getUUID(), entity);
		return true;
	}

	/** Stand-in: takes an entity out of this level (it is discarded, killed or changes dimension). */
	public void removeEntity(Entity entity) {
		entities.remove(entity.getUUID(), entity);
	}

	public Entity getEntity(int id) {
		return entities.values().stream().filter(e -> e.getId() == id).findFirst().orElse(null);
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities.values());
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(area) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) {
		return getEntitiesOfClass(Entity.class, area, e -> e != except && filter.test(e));
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Position, volume, pitch and the excluded player are ignored and only the sound's name is
		// kept, whereas the game plays it for listeners near that point, leaving out the given
		// player.
		soundsPlayed.add(sound.getLocation().toString());
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (isClientSide)
			soundsPlayed.add(sound.getLocation().toString());
	}

	/**
	 * Does nothing here; in the game this sends the numbered event, such as a sound or particles,
	 * to nearby players.
	 */
	public void levelEvent(Player player, int type, BlockPos pos, int data) {
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		if (isClientSide)
			particlesSent.add(particle);
	}
}
