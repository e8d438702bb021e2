// Stand-in for the game (Minecraft, NeoForge's loader, JEI), not to be had here: loads the mod from the class path and plays the game's part.
package standin;

import com.google.gson.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import mezz.jei.api.*;
import mezz.jei.library.Runtime;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Host {
	public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public static final Level LEVEL = new Level(false, new RecipeManager(), new HashMap<>(), new ArrayList<>());
	public static final Runtime JEI = new Runtime();

	public static void main(String[] args) throws Exception {
		start();
		BuiltInRegistries.REGISTRY.forEach((key, registry) -> registry.keySet().stream().filter(id -> ModList.get().getModContainerById(id.namespace()).isPresent()).forEach(id -> System.out.println(key.location().path() + " " + id)));
		System.out.println("ingredients tab: " + tab(CreativeModeTabs.INGREDIENTS) + "\ncombat tab: " + tab(CreativeModeTabs.COMBAT));
		JEI.categories.forEach((type, category) -> {
			System.out.println("JEI " + type.getUid() + " \"" + category.getTitle().getString() + "\", catalysts " + JEI.catalysts.get(type));
			JEI.recipes.get(type).forEach(layout -> System.out.println("  " + layout));
		});
		join();
		ForkJoinPool.commonPool().awaitQuiescence(30, TimeUnit.SECONDS);
	}

	public static void start() throws Exception {
		Class.forName(Items.class.getName());
		Map<Class<?>, List<Class<?>>> found = Map.of(Mod.class, new ArrayList<>(), EventBusSubscriber.class, new ArrayList<>(), JeiPlugin.class, new ArrayList<>());
		for (Map.Entry<Path, Path> file : files("META-INF/neoforge.mods.toml", 2, ".class").entrySet()) {
			String bytes = new String(Files.readAllBytes(file.getKey()), "ISO-8859-1");
			for (Class<?> annotation : found.keySet())
				if (bytes.contains(annotation.descriptorString()))
					found.get(annotation).add(Class.forName(file.getValue().toString().replace('/', '.').replace(".class", "")));
		}
		for (Class<?> mod : found.get(Mod.class)) {
			ModList.MODS.add(new ModContainer(mod.getAnnotation(Mod.class).value(), MOD_BUS));
			mod.getConstructor(IEventBus.class).newInstance(MOD_BUS);
		}
		// Every public @SubscribeEvent method is added whatever the annotation's Dist list or
		// modid says, unlike FML, which skips subscribers not meant for the running side; the bus
		// is chosen by whether the event type is a mod-bus event.
		for (Class<?> subscriber : found.get(EventBusSubscriber.class))
			for (Method method : subscriber.getMethods()) {
				SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
				if (subscribe == null)
					continue;
				Class<Event> type = (Class<Event>) method.getParameterTypes()[0];
				(IModBusEvent.class.isAssignableFrom(type) ? MOD_BUS : NeoForge.EVENT_BUS).addListener(subscribe.priority(), subscribe.receiveCanceled(), type, event -> {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e.getCause());
					}
				});
			}
		// Only these four lifecycle events fire, in this order, unlike NeoForge, which also fires
		// setup events; work from enqueueWork runs on this thread right after construction.
		MOD_BUS.post(new FMLConstructModEvent()).work.forEach(Runnable::run);
		MOD_BUS.post(new RegisterEvent());
		MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
		MOD_BUS.post(new RegisterMenuScreensEvent());
		for (Map.Entry<Path, Path> file : files("data", 1, ".json").entrySet())
			if (file.getValue().getParent().endsWith("recipe")) {
				JsonObject json = JsonParser.parseString(Files.readString(file.getKey())).getAsJsonObject();
				ResourceLocation id = new ResourceLocation(file.getValue().getName(1).toString(), file.getKey().getFileName().toString().replace(".json", ""));
				LEVEL.getRecipeManager().recipes.add(new RecipeHolder<>(id, BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString())).codec().decode(json)));
			}
		// The client level shares the server level's recipe manager, blocks and entities, unlike
		// the game, where the client keeps its own copies.
		Minecraft.getInstance().level = new Level(true, LEVEL.getRecipeManager(), LEVEL.blocks(), LEVEL.entities());
		for (Class<?> plugin : found.get(JeiPlugin.class))
			JEI.run((IModPlugin) plugin.getConstructor().newInstance());
	}

	static Map<Path, Path> files(String resource, int up, String suffix) throws Exception {
		Map<Path, Path> files = new TreeMap<>();
		for (URL url : Collections.list(Host.class.getClassLoader().getResources(resource))) {
			Path root = Path.of(url.toURI()).resolve("../".repeat(up)).normalize();
			try (var walk = Files.walk(root)) {
				walk.filter(file -> file.toString().endsWith(suffix)).forEach(file -> files.put(file, root.relativize(file)));
			}
		}
		return files;
	}

	public static List<ItemStack> tab(ResourceKey<CreativeModeTab> key) {
		return MOD_BUS.post(new BuildCreativeModeTabContentsEvent(key)).entries;
	}

	public static Player join() {
		return NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new Player(LEVEL))).getEntity();
	}

	public static void tick(Player player) {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}

	public static void rightClick(Player player, BlockPos pos) {
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
	}

	public static void click(Player player, int slot) {
		player.containerMenu.clicked(slot, 0, ClickType.PICKUP, player);
	}

	public static void useItem(Player player) {
		player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
		player.releaseUsingItem();
	}
}
