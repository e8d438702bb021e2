/*
 * JUnit tests that drive the mod through the Host harness. A local HTTP server answers as the
 * Modrinth version API. Host then starts and a first player joins; that player's chat gets the
 * update notice, which the last test checks. The other tests mostly join their own players. The
 * assertions compare toString output of registries, tabs, inventories and JEI layouts.
 */
package fr.selbeto.zayzbow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import fr.selbeto.zayzbow.client.gui.ArcheryTableGUIScreen;
import fr.selbeto.zayzbow.entity.EnderArrowProjectileEntity;
import fr.selbeto.zayzbow.init.ZayzBowModItems;
import fr.selbeto.zayzbow.init.ZayzBowModJeiPlugin;
import fr.selbeto.zayzbow.init.ZayzBowModMenus;
import fr.selbeto.zayzbow.util.UpdateChecker;

import java.net.InetSocketAddress;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class ZayzBowModTest {
	/**
	 * The download URL the local API returns; the last test expects it in the second chat message.
	 */
	static final String DOWNLOAD = "http://127.0.0.1/zayz_bow-1.2.0.jar";
	static Player first;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the OS choose a free port, which is read back through getAddress; backlog 0
		// uses the system default.
		HttpServer modrinth = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Answers requests on this path with one version, 1.2.0, and its file URL. A response
		// length of 0 means a chunked body, which ends when the exchange closes.
		modrinth.createContext("/v2/project/F8ZJoQsL/version", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(("[{\"version_number\":\"1.2.0\",\"files\":[{\"url\":\"" + DOWNLOAD + "\"}]}]").getBytes());
			exchange.close();
		});
		modrinth.start();
		// Set before Host.start and the first join, so the update check made for that player goes
		// to this local server.
		System.setProperty("zayz_bow.modrinth_api", "http://127.0.0.1:" + modrinth.getAddress().getPort());
		Host.start();
		first = Host.join();
	}

	static Player rightClick(Block block) {
		Player player = Host.join();
		// z equals the current block count, so each call uses a fresh position: the first call
		// uses z 0, the next z 1.
		BlockPos pos = new BlockPos(0, 64, Host.LEVEL.blocks().size());
		Host.LEVEL.blocks().put(pos, block.defaultBlockState());
		Host.rightClick(player, pos);
		return player;
	}

	@Test
	void loadRegistersTheModsContent() {
		// Gathers every zayz_bow key across all registries, in registry order and then
		// registration order. The same id can sit in two registries, so fletching_table appears
		// twice.
		assertEquals("[zayz_bow:bow_upgrade, zayz_bow:iron_bow, zayz_bow:gold_bow, zayz_bow:diamond_bow, zayz_bow:netherite_bow, zayz_bow:ender_bow, zayz_bow:ender_arrow, zayz_bow:ender_arrow_projectile, zayz_bow:archery_table_gui, zayz_bow:fletching_table, zayz_bow:fletching_table]",
				BuiltInRegistries.REGISTRY.values().stream().flatMap(registry -> registry.keySet().stream()).filter(id -> id.namespace().equals("zayz_bow")).toList().toString());
	}

	@Test
	void creativeTabsListTheItemsInOrder() {
		// Host.tab prints a tab's stacks. The bow upgrade is in ingredients; the bows and the
		// ender arrow are in combat, in this order.
		assertEquals("[1 zayz_bow:bow_upgrade][1 zayz_bow:iron_bow, 1 zayz_bow:gold_bow, 1 zayz_bow:diamond_bow, 1 zayz_bow:netherite_bow, 1 zayz_bow:ender_bow, 1 zayz_bow:ender_arrow]",
				Host.tab(CreativeModeTabs.INGREDIENTS) + "" + Host.tab(CreativeModeTabs.COMBAT));
	}

	@Test
	void onlyAFletchingTableOpensTheArcheryTable() {
		// A stone click opens nothing. The fletching table click then switches the client screen
		// to the Archery Table screen.
		assertEquals(null, rightClick(Blocks.STONE).containerMenu);
		rightClick(Blocks.FLETCHING_TABLE);
		assertEquals(ArcheryTableGUIScreen.class, Minecraft.getInstance().screen.getClass());
	}

	@Test
	void archeryTableUpgradesABowUsesOneOfEachInputAndGivesTheRestBack() {
		Player player = rightClick(Blocks.FLETCHING_TABLE);
		var slots = ((ZayzBowModMenus.MenuAccessor) player.containerMenu).getSlots();
		// Two of each input, so after one upgrade one of each is left to return on close.
		slots.get(0).set(new ItemStack(ZayzBowModItems.BOW_UPGRADE.get(), 2));
		slots.get(1).set(new ItemStack(Items.BOW, 2));
		slots.get(2).set(new ItemStack(Items.IRON_INGOT, 2));
		// One tick runs the open-menu procedure, which the rest of this test shows puts the iron
		// bow into the result.
		Host.tick(player);
		// Clicks menu slot 3 with nothing carried; this picks up the result and triggers onTake.
		Host.click(player, 3);
		player.closeContainer();
		// On close, the carried iron bow is returned first, into player slot 0, and then the three
		// leftover inputs fill slots 1-3.
		assertEquals("[1 zayz_bow:iron_bow, 1 zayz_bow:bow_upgrade, 1 minecraft:bow, 1 minecraft:iron_ingot]", List.of(0, 1, 2, 3).stream().map(player.getInventory()::getItem).toList().toString());
	}

	@Test
	void enderBowShootsAnEnderArrowOnlyWhenThePlayerHasOne() {
		Player player = Host.join();
		// The selected slot starts at 0, so this puts the bow in hand.
		player.getInventory().setItem(0, new ItemStack(ZayzBowModItems.ENDER_BOW.get()));
		int entities = Host.LEVEL.entities().size();
		// With no ender arrow yet, this use spawns nothing; the count check below shows that only
		// the second use adds an entity.
		Host.useItem(player);
		player.getInventory().setItem(5, new ItemStack(ZayzBowModItems.ENDER_ARROW.get(), 3));
		Host.useItem(player);
		assertEquals(entities + 1, Host.LEVEL.entities().size());
		assertEquals("1 zayz_bow:ender_arrow", ((EnderArrowProjectileEntity) Host.LEVEL.entities().get(entities)).getItem().toString());
		// One of the three arrows in slot 5 was used.
		assertEquals(2, player.getInventory().getItem(5).getCount());
	}

	@Test
	void jeiShowsTheFourRecipesWithTheFletchingTableAsCatalyst() {
		// recipes holds each recipe as its list of slot strings, recorded when the JEI plugin
		// registered it.
		var recipes = Host.JEI.recipes.get(ZayzBowModJeiPlugin.FletchingTable_Type);
		assertEquals(4, recipes.size());
		// The third of the four recipes is the iron bow upgrade; each entry reads as role, x,y,
		// then its contents.
		assertEquals("[INPUT 26,35 [1 zayz_bow:bow_upgrade], INPUT 53,35 [1 minecraft:bow], INPUT 80,35 [1 minecraft:iron_ingot], OUTPUT 134,35 1 zayz_bow:iron_bow]", recipes.get(2).toString());
		assertEquals("[1 minecraft:fletching_table]", Host.JEI.catalysts.get(ZayzBowModJeiPlugin.FletchingTable_Type).toString());
	}

	@Test
	void firstLoginIsToldOfANewerVersion() throws Exception {
		// Polls up to 200 times, 50 ms apart (about 10 seconds), until both update messages have
		// arrived.
		for (int i = 0; i < 200 && first.messages.size() < 2; i++)
			Thread.sleep(50);
		// 1.0.1 is the version the checker reports as running; 1.2.0 comes from the local API.
		assertEquals("[Zay'z Bow] A new version is available! (1.0.1 → 1.2.0)", first.messages.get(0).getString());
		assertEquals("[Zay'z Bow] Download: " + DOWNLOAD, first.messages.get(1).getString());
		// Calls the private isNewerVersion by reflection. 1.0.1 with a +1.21.1 build suffix counts
		// as not newer than the running 1.0.1.
		var isNewerVersion = UpdateChecker.class.getDeclaredMethod("isNewerVersion", String.class);
		isNewerVersion.setAccessible(true);
		assertEquals(false, isNewerVersion.invoke(null, "1.0.1+1.21.1"));
	}
}
