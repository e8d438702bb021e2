// Stand-in for Minecraft 1.21.1, not to be had here; its packages nest as interfaces.
package net;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.client.Minecraft;

public interface minecraft {
	enum ChatFormatting { GOLD, BOLD, YELLOW, GRAY, RED, GREEN, AQUA }
	interface resources {
		record ResourceLocation(String namespace, String path) {
			/**
			 * Splits on ':' without validating characters. Minecraft's parse throws on an invalid
			 * id.
			 */
			public static ResourceLocation parse(String id) { String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":"); return new ResourceLocation(parts[0], parts[1]); }
			public String toString() { return namespace + ":" + path; }
		}
		record ResourceKey<T>(ResourceLocation location) {
			static <T> ResourceKey<T> of(String id) { return new ResourceKey<>(ResourceLocation.parse(id)); }
		}
	}
	interface core {
		record BlockPos(int x, int y, int z) {}
		record Registry<T>(Map<ResourceLocation, T> entries) {
			public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registry.entries.put(id, value); return value; }
			public T get(ResourceLocation id) { return entries.get(id); }
			public ResourceLocation getKey(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
			public Set<ResourceLocation> keySet() { return entries.keySet(); }
		}
		interface registries {
			class BuiltInRegistries {
				public static final Map<ResourceKey<?>, Registry<?>> REGISTRY = new LinkedHashMap<>();
				public static final Registry<Item> ITEM = create("item");
				public static final Registry<EntityType<?>> ENTITY_TYPE = create("entity_type");
				public static final Registry<MenuType<?>> MENU = create("menu");
				public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create("creative_mode_tab");
				public static final Registry<RecipeType<?>> RECIPE_TYPE = create("recipe_type");
				public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create("recipe_serializer");
				static <T> Registry<T> create(String name) { Registry<T> registry = new Registry<>(new LinkedHashMap<>()); REGISTRY.put(ResourceKey.of(name), registry); return registry; }
			}
			class Registries { public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = ResourceKey.of("creative_mode_tab"); }
		}
	}
	interface network {
		interface chat {
			interface Component {
				String getString();
				static MutableComponent literal(String text) { return new MutableComponent(text); }
			}
			class MutableComponent implements Component {
				final String text;
				final List<Component> siblings = new ArrayList<>();
				MutableComponent(String text) { this.text = text; }
				public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
				/**
				 * Ignores the formats and returns this unchanged. Minecraft applies them to the
				 * component's style.
				 */
				public MutableComponent withStyle(ChatFormatting... formats) { return this; }
				public MutableComponent withStyle(Style style) { return this; }
				public String getString() { return text + siblings.stream().map(Component::getString).reduce("", String::concat); }
			}
			class Style {
				public static final Style EMPTY = new Style();
				public Style withColor(ChatFormatting color) { return this; }
				public Style withUnderlined(Boolean underlined) { return this; }
				public Style withClickEvent(ClickEvent event) { return this; }
			}
			record ClickEvent(ClickEvent.Action getAction, String getValue) {
				public enum Action { OPEN_URL }
			}
		}
	}
	interface client {
		class Minecraft {
			static final Minecraft INSTANCE = new Minecraft();
			public Level level;
			public Screen screen;
			public static Minecraft getInstance() { return INSTANCE; }
		}
		interface gui {
			/**
			 * Draws nothing here, unlike Minecraft's blit.
			 */
			class GuiGraphics { public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {} }
			interface screens {
				class Screen {}
				class MenuScreens {
					public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
					public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> { U create(T menu, Inventory inventory, Component title); }
				}
				interface inventory {
					abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
						/**
						 * leftPos and topPos stay 0 here. Minecraft's init centres them, as (width
						 * - imageWidth) / 2 and likewise for height.
						 */
						protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
						public AbstractContainerScreen(T menu, Inventory inventory, Component title) {}
						protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
					}
				}
			}
		}
		interface renderer {
			interface entity {
				class EntityRenderer<T extends Entity> {}
				class ThrownItemRenderer<T extends Entity & projectile.ItemSupplier> extends EntityRenderer<T> { public ThrownItemRenderer(EntityRendererProvider.Context context) {} }
				interface EntityRendererProvider<T extends Entity> {
					EntityRenderer<T> create(Context context);
					class Context {}
				}
			}
		}
	}
	interface world {
		enum InteractionHand { MAIN_HAND }
		record InteractionResultHolder<T>(T getObject) {
			public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(object); }
		}
		record SimpleMenuProvider(MenuConstructor menuConstructor, Component getDisplayName) {}
		class SimpleContainer {
			final List<ItemStack> items;
			public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
			public int getContainerSize() { return items.size(); }
			public ItemStack getItem(int slot) { return items.get(slot); }
			public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
			public ItemStack removeItem(int slot, int amount) { return items.get(slot).split(amount); }
			public ItemStack removeItemNoUpdate(int slot) { return items.set(slot, ItemStack.EMPTY); }
		}
		interface entity {
			enum MobCategory { MISC }
			class Entity {
				final Level level;
				public Entity(EntityType<?> type, Level level) { this.level = level; }
				public Level level() { return level; }
				/**
				 * Always 0 here. Minecraft returns the entity's stored pitch and yaw.
				 */
				public float getXRot() { return 0; }
				public float getYRot() { return 0; }
			}
			class LivingEntity extends Entity { public LivingEntity(EntityType<?> type, Level level) { super(type, level); } }
			record EntityType<T extends Entity>(EntityFactory<T> factory) {
				public T create(Level level) { return factory.create(this, level); }
				public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
				public record Builder<T extends Entity>(EntityFactory<T> factory) {
					public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
					public EntityType<T> build(String id) { return new EntityType<>(factory); }
				}
			}
			interface projectile {
				interface ItemSupplier { ItemStack getItem(); }
				abstract class AbstractArrow extends Entity {
					protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
					/**
					 * Empty here, so a shot arrow gets no motion. Minecraft sets its velocity from
					 * the angles, speed and inaccuracy.
					 */
					public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {}
					protected void doPostHurtEffects(LivingEntity target) {}
				}
			}
			interface player {
				class Inventory extends SimpleContainer {
					public int selected;
					/**
					 * Holds 36 slots here. Minecraft's Inventory reports 41, adding 4 armour slots
					 * and the offhand, so loops over getContainerSize also see those.
					 */
					public Inventory() { super(36); }
					public ItemStack getSelected() { return getItem(selected); }
					/**
					 * Only fills empty slots here. Minecraft first merges into matching stacks and
					 * drops whatever is left over.
					 */
					public void placeItemBackInInventory(ItemStack stack) { for (int i = 0; i < items.size() && !stack.isEmpty(); i++) if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getCount())); }
				}
				class Player extends LivingEntity {
					public AbstractContainerMenu containerMenu;
					public final List<Component> messages = new java.util.concurrent.CopyOnWriteArrayList<>();
					final Inventory inventory = new Inventory();
					ItemStack useItem = ItemStack.EMPTY;
					int containerCounter;
					public Player(Level level) { super(null, level); }
					public Inventory getInventory() { return inventory; }
					/**
					 * Always the selected slot, whatever the hand. Minecraft returns the offhand
					 * item for OFF_HAND.
					 */
					public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelected(); }
					public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); }
					public void releaseUsingItem() { useItem.getItem().releaseUsing(useItem, level, this, useItem.getItem().getUseDuration(useItem, this)); useItem = ItemStack.EMPTY; }
					public void sendSystemMessage(Component message) { messages.add(message); System.out.println("chat: " + message.getString()); }
					/**
					 * Leaves containerMenu null here. Minecraft resets it to the player's own
					 * inventory menu, never to null.
					 */
					public void closeContainer() { containerMenu.removed(this); containerMenu = null; }
					/**
					 * Builds the menu and the client screen directly in one place, closing any
					 * open menu first. In Minecraft, the server opens the menu and a packet makes
					 * the client build its own copy and screen.
					 */
					public void openMenu(SimpleMenuProvider provider) { if (containerMenu != null) closeContainer(); containerMenu = provider.menuConstructor().createMenu(++containerCounter, inventory, this); Minecraft.getInstance().screen = ((MenuScreens.ScreenConstructor) MenuScreens.SCREENS.get(containerMenu.getType())).create(containerMenu, inventory, provider.getDisplayName()); }
				}
			}
		}
		interface flag {
			class FeatureFlagSet {}
			class FeatureFlags { public static final FeatureFlagSet VANILLA_SET = new FeatureFlagSet(); }
		}
		interface inventory {
			enum ClickType { PICKUP }
			interface MenuConstructor { AbstractContainerMenu createMenu(int id, Inventory inventory, Player player); }
			record MenuType<T extends AbstractContainerMenu>(MenuSupplier<T> constructor, flag.FeatureFlagSet requiredFeatures) {
				public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int id, Inventory inventory); }
			}
			class Slot {
				final SimpleContainer container;
				final int slot;
				public Slot(SimpleContainer container, int slot, int x, int y) { this.container = container; this.slot = slot; }
				public ItemStack getItem() { return container.getItem(slot); }
				public void set(ItemStack stack) { container.setItem(slot, stack); }
				public ItemStack remove(int amount) { return container.removeItem(slot, amount); }
				public boolean mayPlace(ItemStack stack) { return true; }
				public void onTake(Player player, ItemStack stack) {}
			}
			abstract class AbstractContainerMenu {
				public final List<Slot> slots = new ArrayList<>();
				final MenuType<?> menuType;
				ItemStack carried = ItemStack.EMPTY;
				protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; }
				public MenuType<?> getType() { return menuType; }
				protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
				public void broadcastChanges() {}
				public void removed(Player player) { player.getInventory().placeItemBackInInventory(carried); }
				/**
				 * Only picks up a whole stack or places one into an empty slot; button and click
				 * type are ignored. Minecraft also merges stacks, splits on right-click and
				 * handles the other click types.
				 */
				public void clicked(int id, int button, ClickType type, Player player) { Slot slot = slots.get(id); if (carried.isEmpty() && !(carried = slot.remove(slot.getItem().getCount())).isEmpty()) slot.onTake(player, carried); else if (slot.getItem().isEmpty() && slot.mayPlace(carried)) slot.set(carried.split(carried.getCount())); }
			}
		}
		interface item {
			class CreativeModeTab {}
			class CreativeModeTabs { public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.of("ingredients"), COMBAT = ResourceKey.of("combat"); }
			class Item implements ItemLike {
				public Item(Properties properties) {}
				public Item asItem() { return this; }
				public int getEnchantmentValue() { return 0; }
				public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
				public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(player.getItemInHand(hand)); }
				public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
				public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
				public static class Properties {
					public Properties durability(int maxDamage) { return this; }
					public Properties stacksTo(int maxStackSize) { return this; }
				}
			}
			class BowItem extends Item { public BowItem(Properties properties) { super(properties); } }
			class Items {
				public static final Item AIR = register("air"), STONE = register("stone"), FLETCHING_TABLE = register("fletching_table"), BOW = register("bow");
				public static final Item IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot"), DIAMOND = register("diamond"), NETHERITE_INGOT = register("netherite_ingot");
				static Item register(String id) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item(new Item.Properties())); }
			}
			class ItemStack {
				public static final ItemStack EMPTY = new ItemStack(null, 0);
				/**
				 * Reads only "id", always giving a count of 1. Minecraft's codec also reads
				 * "count" and components.
				 */
				public static final Codec<ItemStack> CODEC = json -> new ItemStack(item(json, "id"));
				final Item item;
				int count;
				public ItemStack(ItemLike item) { this(item, 1); }
				public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
				static Item item(Object json, String key) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(((JsonObject) json).get(key).getAsString())); }
				public Item getItem() { return isEmpty() ? Items.AIR : item; }
				public boolean isEmpty() { return count <= 0; }
				public int getCount() { return count; }
				public void grow(int amount) { if (this != EMPTY) count += amount; }
				public ItemStack split(int amount) { ItemStack part = new ItemStack(item, Math.min(amount, count)); grow(-part.count); return part; }
				public String toString() { return count + " " + getItem(); }
			}
			interface crafting {
				interface RecipeInput {}
				interface Recipe<T extends RecipeInput> { RecipeType<?> getType(); }
				interface RecipeType<T extends Recipe<?>> {}
				interface RecipeSerializer<T extends Recipe<?>> { MapCodec<T> codec(); }
				record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {}
				class RecipeManager {
					public final List<RecipeHolder<?>> recipes = new ArrayList<>();
					public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) { return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList(); }
				}
				class Ingredient {
					/**
					 * Reads a single "item" key. Minecraft's also accepts a tag or a list of
					 * alternatives.
					 */
					public static final Codec<Ingredient> CODEC_NONEMPTY = json -> new Ingredient(new ItemStack(ItemStack.item(json, "item")));
					final ItemStack[] items;
					Ingredient(ItemStack... items) { this.items = items; }
					public ItemStack[] getItems() { return items; }
				}
			}
		}
		interface level {
			interface ItemLike { Item asItem(); }
			record Level(boolean isClientSide, RecipeManager getRecipeManager, Map<BlockPos, BlockState> blocks, List<Entity> entities) {
				/**
				 * Gives null for a position that was never set. Minecraft gives the air state.
				 */
				public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
				public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
			}
			interface block {
				record Block(Supplier<Item> item) implements ItemLike {
					public Item asItem() { return item.get(); }
					public BlockState defaultBlockState() { return new BlockState(this); }
				}
				class Blocks { public static final Block STONE = new Block(() -> Items.STONE), FLETCHING_TABLE = new Block(() -> Items.FLETCHING_TABLE); }
				interface state { record BlockState(Block getBlock) {} }
			}
		}
	}
}
