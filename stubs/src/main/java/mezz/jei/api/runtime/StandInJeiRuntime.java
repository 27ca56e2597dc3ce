// Stand-in for the host (JEI): makes the @JeiPlugin classes it is given, has them register, and keeps the information pages.
package mezz.jei.api.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The host finds its plugins by scanning for the annotation; here the classes to look at are
 * handed in. Classes without @JeiPlugin are passed over, as a scan would not find them.
 */
public final class StandInJeiRuntime {
	private static final List<InfoPage> INFO_PAGES = new ArrayList<>();

	private StandInJeiRuntime() {
	}

	/**
	 * Makes each @JeiPlugin class with its no-argument constructor, calls its registerRecipes and
	 * returns the information pages registered, which replace those of an earlier start.
	 */
	public static synchronized List<InfoPage> start(List<Class<?>> classes) {
		INFO_PAGES.clear();
		for (Class<?> type : classes) {
			if (!type.isAnnotationPresent(JeiPlugin.class))
				continue;
			if (!IModPlugin.class.isAssignableFrom(type))
				throw new IllegalArgumentException(type.getName() + " has @JeiPlugin but does not implement IModPlugin");
			IModPlugin plugin;
			try {
				plugin = (IModPlugin) type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to load mod plugin: " + type.getName(), e);
			}
			ResourceLocation uid = plugin.getPluginUid();
			plugin.registerRecipes(new IRecipeRegistration() {
				@Override
				public void addIngredientInfo(List<ItemStack> ingredients, IIngredientType<ItemStack> ingredientType, Component... descriptionComponents) {
					INFO_PAGES.add(new InfoPage(uid, List.copyOf(ingredients), ingredientType, List.of(descriptionComponents)));
				}
			});
		}
		return getInfoPages();
	}

	/** The information pages of the last start, in the order they were added. */
	public static synchronized List<InfoPage> getInfoPages() {
		return Collections.unmodifiableList(new ArrayList<>(INFO_PAGES));
	}

	/** One information page: the plugin that added it, the stacks it is shown for, and its lines of text. */
	public record InfoPage(ResourceLocation pluginUid, List<ItemStack> stacks, IIngredientType<ItemStack> ingredientType, List<Component> texts) {
	}
}
