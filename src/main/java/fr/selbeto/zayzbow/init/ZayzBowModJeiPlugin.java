/*
 * Connects the mod to JEI so that fletching table recipes show up in its recipe viewer. JEI finds
 * the class through the annotation and calls the three register methods. The shared
 * FletchingTable_Type links the category, the recipe list and the fletching table catalyst to one
 * another.
 */
package fr.selbeto.zayzbow.init;

import fr.selbeto.zayzbow.jei_recipes.FletchingTableRecipe;
import fr.selbeto.zayzbow.jei_recipes.FletchingTableRecipeCategory;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class ZayzBowModJeiPlugin implements IModPlugin {
	/**
	 * Pairs the category UID with the recipe class; the same instance is passed in every
	 * registration below, which is what places the recipes and the catalyst under that one
	 * category.
	 */
	public static RecipeType<FletchingTableRecipe> FletchingTable_Type = new RecipeType<>(FletchingTableRecipeCategory.UID, FletchingTableRecipe.class);

	public ResourceLocation getPluginUid() {
		return ResourceLocation.parse("zayz_bow:jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new FletchingTableRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Reads recipes from the client's loaded level, so this throws NullPointerException if JEI
		// registers recipes while no level is loaded.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();
		
		@SuppressWarnings("deprecation")
		List<FletchingTableRecipe> FletchingTableRecipes = recipeManager.getAllRecipesFor(FletchingTableRecipe.Type.INSTANCE)
				.stream().map(RecipeHolder::value)
				.collect(Collectors.toList());
		registration.addRecipes(FletchingTable_Type, FletchingTableRecipes);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(Blocks.FLETCHING_TABLE.asItem()), FletchingTable_Type);
	}
}
