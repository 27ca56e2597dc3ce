// Stand-in for the host (Minecraft 1.21.1): block sounds.
package net.minecraft.world.level.block;

/**
 * Each constant is an empty object carrying no sounds, volume or pitch, unlike Minecraft's.
 */
public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType METAL = new SoundType();
	public static final SoundType WOOD = new SoundType();
	public static final SoundType GRAVEL = new SoundType();
	public static final SoundType GRASS = new SoundType();
	public static final SoundType GLASS = new SoundType();
	public static final SoundType NETHERRACK = new SoundType();
	public static final SoundType NETHER_ORE = new SoundType();
	public static final SoundType NETHER_BRICKS = new SoundType();
	public static final SoundType MUD_BRICKS = new SoundType();
	public static final SoundType TUFF_BRICKS = new SoundType();
	public static final SoundType DEEPSLATE_BRICKS = new SoundType();
	public static final SoundType WET_GRASS = new SoundType();
	public static final SoundType SLIME_BLOCK = new SoundType();
	public static final SoundType SKULL = new SoundType();
	public static final SoundType TUFF = new SoundType();
}
