// Stand-in for JEI 19, not to be had here: its API and a runtime that records what plugins register; its packages nest as interfaces.
package mezz;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface jei {
	interface api {
		@interface JeiPlugin {}
		interface IModPlugin {
			ResourceLocation getPluginUid();
			default void registerCategories(IRecipeCategoryRegistration registration) {}
			default void registerRecipes(IRecipeRegistration registration) {}
			default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {}
		}
		interface helpers {
			interface IGuiHelper {}
			interface IJeiHelpers { IGuiHelper getGuiHelper(); }
		}
		interface gui {
			interface builder {
				interface IRecipeLayoutBuilder { IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y); }
				interface IRecipeSlotBuilder {
					IRecipeSlotBuilder addIngredients(Ingredient ingredient);
					IRecipeSlotBuilder addItemStack(ItemStack stack);
				}
			}
		}
		interface recipe {
			record RecipeType<T>(ResourceLocation getUid, Class<? extends T> getRecipeClass) {}
			enum RecipeIngredientRole { INPUT, OUTPUT }
			interface IFocusGroup {}
			interface category {
				interface IRecipeCategory<T> {
					RecipeType<T> getRecipeType();
					Component getTitle();
					void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
				}
			}
		}
		interface registration {
			interface IRecipeCategoryRegistration {
				IJeiHelpers getJeiHelpers();
				void addRecipeCategories(IRecipeCategory<?>... categories);
			}
			interface IRecipeRegistration { <T> void addRecipes(RecipeType<T> type, List<T> recipes); }
			interface IRecipeCatalystRegistration { void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types); }
		}
	}
	interface library {
		class Runtime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper, IFocusGroup, IRecipeLayoutBuilder, IRecipeSlotBuilder {
			public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
			public final Map<RecipeType<?>, List<List<String>>> recipes = new HashMap<>();
			public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
			List<String> layout;
			String slot;
			public void run(IModPlugin plugin) { plugin.registerCategories(this); plugin.registerRecipes(this); plugin.registerRecipeCatalysts(this); }
			public IJeiHelpers getJeiHelpers() { return this; }
			public IGuiHelper getGuiHelper() { return this; }
			public void addRecipeCategories(IRecipeCategory<?>... list) { for (IRecipeCategory<?> category : list) categories.put(category.getRecipeType(), category); }
			/**
			 * Calls setRecipe on the spot for each added recipe and records its layout as strings.
			 * JEI itself lays out a recipe only when it is shown.
			 */
			public <T> void addRecipes(RecipeType<T> type, List<T> list) { for (T recipe : list) { recipes.computeIfAbsent(type, key -> new ArrayList<>()).add(layout = new ArrayList<>()); ((IRecipeCategory<T>) categories.get(type)).setRecipe(this, recipe, this); } }
			public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) { for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(catalyst); }
			public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { slot = role + " " + x + "," + y + " "; return this; }
			/**
			 * Records only the Ingredient's getItems array as text; nothing is drawn.
			 */
			public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { layout.add(slot + Arrays.toString(ingredient.getItems())); return this; }
			public IRecipeSlotBuilder addItemStack(ItemStack stack) { layout.add(slot + stack); return this; }
		}
	}
}
