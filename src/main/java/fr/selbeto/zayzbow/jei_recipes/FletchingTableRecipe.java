/*
 * Record recipe that JEI displays for Archery Table upgrades; nothing here matches it against a
 * container. Its serializer decodes an ingredient list and a result stack through a map codec.
 * getType ties every instance to the single Type INSTANCE, so lookups by that type find all of
 * these recipes.
 */
package fr.selbeto.zayzbow.jei_recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * An Archery Table upgrade for JEI: inputs in slot order (upgrade, bow, material), and the result.
 */
public record FletchingTableRecipe(List<Ingredient> ingredients, ItemStack result) implements Recipe<RecipeInput> {
	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	/**
	 * Type has no members; recipe lookups compare against the identity of INSTANCE.
	 */
	public static class Type implements RecipeType<FletchingTableRecipe> {
		public static final Type INSTANCE = new Type();
	}

	public static class Serializer implements RecipeSerializer<FletchingTableRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		/**
		 * Each ingredient must be non-empty, and list order is slot order. The JEI category reads
		 * indices 0 to 2, so a recipe needs at least three ingredients.
		 */
		private static final MapCodec<FletchingTableRecipe> CODEC = RecordCodecBuilder.mapCodec(builder -> builder
				.group(Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(FletchingTableRecipe::ingredients), ItemStack.CODEC.fieldOf("result").forGetter(FletchingTableRecipe::result))
				.apply(builder, FletchingTableRecipe::new));

		@Override
		public MapCodec<FletchingTableRecipe> codec() {
			return CODEC;
		}
	}
}
