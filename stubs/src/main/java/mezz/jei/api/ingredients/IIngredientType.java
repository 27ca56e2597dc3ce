// Stand-in for the host (JEI): a kind of ingredient, named by its class.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();

	default String getUid() {
		return getIngredientClass().getName();
	}
}
