// Stand-in for the host (JEI): a kind of ingredient whose values come from a base (item stacks from items).
package mezz.jei.api.ingredients;

public interface IIngredientTypeWithSubtypes<B, I> extends IIngredientType<I> {
	Class<? extends B> getIngredientBaseClass();
}
