// Stand-in for NeoForge 21.1, not to be had here; its packages nest as interfaces.
package net.neoforged;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public interface neoforge {
	interface common {
		class NeoForge { public static final IEventBus EVENT_BUS = BusBuilder.builder().build(); }
	}
	interface registries {
		class RegisterEvent extends Event implements IModBusEvent {}
		class DeferredHolder<R, T extends R> implements Supplier<T> {
			ResourceLocation id;
			Supplier<? extends T> supplier;
			T value;
			public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
		}
		class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {}
		class DeferredRegister<T> {
			final Registry<T> registry;
			final String namespace;
			final List<DeferredHolder> entries = new ArrayList<>();
			boolean registered;
			DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
			public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
			public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return create((Registry<T>) BuiltInRegistries.REGISTRY.get(key), namespace); }
			public static Items createItems(String namespace) { return new Items(namespace); }
			<I extends T> DeferredHolder<T, I> createHolder() { return new DeferredHolder<>(); }
			public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { if (registered) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired."); DeferredHolder<T, I> holder = createHolder(); holder.id = new ResourceLocation(namespace, name); holder.supplier = supplier; entries.add(holder); return holder; }
			/**
			 * Any RegisterEvent binds every entry at once, because this event names no registry;
			 * NeoForge fires one event per registry, and a register acts only on its own.
			 */
			public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> { registered = true; entries.forEach(holder -> holder.value = Registry.register(registry, holder.id, (T) holder.supplier.get())); }); }
			public static class Items extends DeferredRegister<Item> {
				Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }
				<I extends Item> DeferredItem<I> createHolder() { return new DeferredItem<>(); }
				public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return (DeferredItem<I>) super.<I>register(name, supplier); }
			}
		}
	}
	interface event {
		class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
			final ResourceKey<CreativeModeTab> tabKey;
			public final List<ItemStack> entries = new ArrayList<>();
			public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }
			public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
			public void accept(ItemLike item) { entries.add(new ItemStack(item)); }
		}
		interface entity {
			interface player {
				abstract class PlayerEvent extends Event {
					final Player player;
					PlayerEvent(Player player) { this.player = player; }
					public Player getEntity() { return player; }
					public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(Player player) { super(player); } }
				}
				interface PlayerInteractEvent {
					class RightClickBlock extends PlayerEvent {
						final BlockPos pos;
						public RightClickBlock(Player player, BlockPos pos) { super(player); this.pos = pos; }
						public Level getLevel() { return player.level(); }
						public BlockPos getPos() { return pos; }
					}
				}
			}
		}
		interface tick {
			interface PlayerTickEvent {
				class Post extends PlayerEvent { public Post(Player player) { super(player); } }
			}
		}
	}
	interface client {
		interface event {
			interface EntityRenderersEvent {
				/**
				 * The empty body drops the renderer, unlike NeoForge, which records the provider
				 * for that entity type.
				 */
				class RegisterRenderers extends Event implements IModBusEvent { public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {} }
			}
			class RegisterMenuScreensEvent extends Event implements IModBusEvent {
				/**
				 * A second registration for the same menu type silently replaces the first, unlike
				 * vanilla, which throws on a duplicate.
				 */
				public <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, ?> constructor) { MenuScreens.SCREENS.put(type, constructor); }
			}
		}
	}
}
