/*
 * JEI category for Archery Table recipes. It returns the recipe type defined in
 * ZayzBowModJeiPlugin, gives the page a literal title, and lays out each recipe as three inputs
 * and one output at the menu's coordinates.
 */
package fr.selbeto.zayzbow.jei_recipes;

import fr.selbeto.zayzbow.init.ZayzBowModJeiPlugin;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class FletchingTableRecipeCategory implements IRecipeCategory<FletchingTableRecipe> {
	public final static ResourceLocation UID = ResourceLocation.parse("zayz_bow:fletching_table");

	public FletchingTableRecipeCategory(IGuiHelper helper) {
	}

	@Override
	public RecipeType<FletchingTableRecipe> getRecipeType() {
		// This must be the same type the plugin registers recipes and the catalyst under, because
		// categories are matched to recipes by it.
		return ZayzBowModJeiPlugin.FletchingTable_Type;
	}

	@Override
	public Component getTitle() {
		return Component.literal("Archery Table");
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, FletchingTableRecipe recipe, IFocusGroup focuses) {
		// Same places as the Archery Table menu's slots.
		for (int i = 0; i < 3; i++)
			builder.addSlot(RecipeIngredientRole.INPUT, 26 + i * 27, 35).addIngredients(recipe.ingredients().get(i));
		// Inputs sit at x 26, 53 and 80 (26 + i * 27) and the output at x 134, all at y 35. The
		// test sees these as, for example, "INPUT 53,35".
		builder.addSlot(RecipeIngredientRole.OUTPUT, 134, 35).addItemStack(recipe.result());
	}
}
