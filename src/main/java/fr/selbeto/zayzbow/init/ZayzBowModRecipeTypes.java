/*
 * Registers the fletching_table recipe type and serializer under the zayz_bow namespace when the
 * mod is constructed. The handler looks up this mod's own event bus, attaches both deferred
 * registers to it and adds one entry to each. All of these steps run inside enqueueWork, so they
 * execute as queued work rather than during the event call.
 */
package fr.selbeto.zayzbow.init;

import fr.selbeto.zayzbow.jei_recipes.FletchingTableRecipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ZayzBowModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "zayz_bow");

	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "zayz_bow");

	@SubscribeEvent
	public static void register(final FMLConstructModEvent event) {
		// The Optional's get() throws if no container with id zayz_bow is loaded.
		IEventBus bus = ModList.get().getModContainerById("zayz_bow").get().getEventBus();
		event.enqueueWork(() -> {
			RECIPE_TYPES.register(bus);
			SERIALIZERS.register(bus);
			RECIPE_TYPES.register("fletching_table", () -> FletchingTableRecipe.Type.INSTANCE);
			SERIALIZERS.register("fletching_table", () -> FletchingTableRecipe.Serializer.INSTANCE);
		});
	}
}
