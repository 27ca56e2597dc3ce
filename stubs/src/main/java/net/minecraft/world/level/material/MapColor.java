// Stand-in for the host (Minecraft 1.21.1): map colours of blocks.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor NONE = new MapColor(0);
	public static final MapColor STONE = new MapColor(11);
	public static final MapColor METAL = new MapColor(6);
	public static final MapColor WOOD = new MapColor(13);
	public static final MapColor WATER = new MapColor(12);
	public static final MapColor NETHER = new MapColor(35);
	public static final MapColor COLOR_ORANGE = new MapColor(15);
	public static final MapColor COLOR_GREEN = new MapColor(27);
	public static final MapColor COLOR_BROWN = new MapColor(26);
	public static final MapColor COLOR_GRAY = new MapColor(21);
	/**
	 * Only the id here; Minecraft's colours also carry an RGB value.
	 */
	public final int id;

	private MapColor(int id) {
		this.id = id;
	}
}
