/*
 * Tests the mod's house-building item against the stub world and player by using it with a hand
 * and a sneak flag, then reading back the last action-bar message, the held stack counts, the
 * sounds played and the block states at chosen positions. Sneak-use steps a per-player floor count
 * with the field_5808 hand and a room count with the field_5810 hand, and a plain use builds a
 * house with those settings on the block the player looks at. The shared item comes from load,
 * which must run both mod initializers before any test. The tooltip test also sets the static
 * class_437.shiftDown flag.
 */
package quavitor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HouseGeneratorTest {
	/**
	 * Set once in load and shared by every test; it is the item the main initializer registered.
	 */
	static class_1792 item;

	@BeforeAll
	static void load() {
		// Runs once for the whole class, and the registry, tab and tooltip events checked below
		// are static and keep what these two calls added.
		new HouseGenerator().onInitialize();
		new HouseGeneratorClient().onInitializeClient();
		item = HouseGenerator.HouseGenerator_ITEM;
	}

	/**
	 * At y 64 with pitch 90 the stub ray starts at eye height 65.62 and goes straight down, so it
	 * first meets the block at 0 63 0 that stoneWorld sets; both hands hold 16 of the item.
	 */
	static class_1657 player() {
		class_1657 player = new class_1657();
		player.y = 64;
		player.pitch = 90;
		player.hands.put(class_1268.field_5808, new class_1799(item, 16));
		player.hands.put(class_1268.field_5810, new class_1799(item, 16));
		return player;
	}

	/**
	 * The only block is field_10340 at 0 63 0, and the flag makes a client-side world, in which
	 * the item must build nothing.
	 */
	static class_1937 stoneWorld(boolean client) {
		class_1937 world = new class_1937(client);
		world.method_8652(new class_2338(0, 63, 0), class_2246.field_10340.method_9564(), 3);
		return world;
	}

	static String use(class_1937 world, class_1657 player, class_1268 hand, boolean sneak) {
		player.sneaking = sneak;
		// Every use, including refusals and client-side ones, must return field_5812.
		assertEquals(class_1269.field_5812, item.method_7836(world, player, hand));
		// Gives the newest action-bar message read through an empty language, so a translatable
		// message reads as its key, or null when nothing was shown.
		return player.actionBar.isEmpty() ? null : player.actionBar.get(player.actionBar.size() - 1).getString(Map.of());
	}

	/**
	 * Each sneak-use steps a setting up from its start of 1, so house(2, 3) makes one floor step
	 * and two room steps before the plain use that must succeed.
	 */
	static class_1937 house(int floors, int rooms) {
		class_1937 world = stoneWorld(false);
		class_1657 player = player();
		for (int i = 1; i < floors; i++) use(world, player, class_1268.field_5808, true);
		for (int i = 1; i < rooms; i++) use(world, player, class_1268.field_5810, true);
		assertEquals("House generated successfully!", use(world, player, class_1268.field_5808, false));
		return world;
	}

	/**
	 * An unchanged field_10340 at 0 63 0 and air at 0 65 0 show that no house was placed.
	 */
	static void assertNothingBuilt(class_1937 world) {
		assertEquals(class_2246.field_10340.method_9564(), at(world, 0, 63, 0));
		assertTrue(at(world, 0, 65, 0).method_26215());
	}

	static class_2680 at(class_1937 world, int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z));
	}

	@Test
	void registersItemAndAddsItToTheTab() {
		// The registry stub keys entries by id, here MOD_ID with path quavitor; the item stacks to
		// 16 and is the only entry added to the field_40197 tab.
		assertSame(item, class_7923.field_41178.entries.get(class_2960.method_60655(HouseGenerator.MOD_ID, "quavitor")));
		assertEquals(16, item.getMaxCount());
		ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
		assertEquals(List.of(item), entries.items);
	}

	@Test
	void tooltips() {
		Map<String, String> lang = new Gson().fromJson(new InputStreamReader(getClass().getClassLoader()
				.getResourceAsStream("assets/house-generator-mldcnu7c/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
		assertTrue(lang.containsKey(item.getTranslationKey()));
		class_1799 stack = new class_1799(item, 1);
		List<class_2561> own = new ArrayList<>();
		item.method_67187(stack, null, null, own::add, new class_1836(false));
		// Four lines with the plain tooltip type, and one more with the advanced type.
		assertEquals(4, own.size());
		// The first line reads differently through the language file than through no language, so
		// it is a key that the file defines.
		assertNotEquals(own.get(0).getString(Map.of()), own.get(0).getString(lang));
		own.clear();
		item.method_67187(stack, null, null, own::add, new class_1836(true));
		assertEquals(5, own.size());

		// With shift held the callback adds three lines and without it one, each a key in the
		// language file, while a stack of another item gets none; false runs last, which leaves
		// the static flag off.
		for (boolean shift : new boolean[] {true, false}) {
			class_437.shiftDown = shift;
			List<class_2561> lines = new ArrayList<>();
			ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, new class_1836(false), lines);
			assertEquals(shift ? 3 : 1, lines.size());
			lines.forEach(line -> assertNotEquals(line.getString(Map.of()), line.getString(lang)));
			lines.clear();
			ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(new class_1792(new class_1792.class_1793()), 1), null, new class_1836(false), lines);
			assertTrue(lines.isEmpty());
		}
	}

	@Test
	void sneakUseCyclesFloorsAndRoomsForEachPlayer() {
		class_1937 world = stoneWorld(false);
		class_1657 first = player(), second = player();
		for (int floors : new int[] {2, 3, 4, 5, 1}) {
			assertEquals("Floors set to " + floors, use(world, first, class_1268.field_5808, true));
		}
		for (int rooms : new int[] {2, 3, 4, 1}) {
			assertEquals("Rooms per floor set to " + rooms, use(world, second, class_1268.field_5810, true));
		}
		assertEquals("Floors set to 2", use(world, second, class_1268.field_5808, true));
		assertEquals("Rooms per floor set to 2", use(world, first, class_1268.field_5810, true));
		// Sneak-use only changes settings, so nothing is built and no item is used.
		assertNothingBuilt(world);
		assertEquals(16, first.method_5998(class_1268.field_5808).getCount());
		assertEquals(16, second.method_5998(class_1268.field_5810).getCount());
	}

	@Test
	void buildsOneFloorHouseAndTakesOneItem() {
		class_1937 world = stoneWorld(false);
		class_1657 player = player();
		assertEquals("House generated successfully!", use(world, player, class_1268.field_5808, false));
		// One item is taken from the 16 held, and exactly one sound is played.
		assertEquals(15, player.method_5998(class_1268.field_5808).getCount());
		assertEquals(1, world.sounds.size());

		// The house spans 0 to 8 in x and z: its floor replaces the ground at y 63, the walls rise
		// from 65, the door sits at x 4, z 0 with halves at 65 and 66, and the roof corners are at
		// 69.
		assertEquals(class_2246.field_10445.method_9564(), at(world, 0, 63, 0));
		assertEquals(class_2246.field_10445.method_9564(), at(world, 8, 63, 8));
		assertFalse(at(world, 0, 65, 0).method_26215());
		assertFalse(at(world, 8, 68, 8).method_26215());
		class_2680 door = class_2246.field_10149.method_9564().method_11657(class_2323.field_10938, class_2350.field_11035)
				.method_11657(class_2323.field_10945, false).method_11657(class_2323.field_10940, false);
		assertEquals(door.method_11657(class_2323.field_10946, class_2756.field_12607), at(world, 4, 65, 0));
		assertEquals(door.method_11657(class_2323.field_10946, class_2756.field_12609), at(world, 4, 66, 0));
		assertFalse(at(world, 0, 69, 0).method_26215());
		assertFalse(at(world, 8, 69, 8).method_26215());
		assertTrue(at(world, 4, 70, 4).method_26215());
		assertTrue(at(world, 1, 66, 1).method_26215());

		// Ground-floor furniture stands at y 65, with the two bed halves side by side along x at 6
		// and 7, z 7.
		assertEquals(class_2246.field_9980.method_9564(), at(world, 1, 65, 1));
		assertEquals(class_2246.field_10181.method_9564(), at(world, 1, 65, 2));
		assertEquals(class_2246.field_10034.method_9564(), at(world, 7, 65, 1));
		class_2680 bed = class_2246.field_10069.method_9564().method_11657(class_2244.field_11177, class_2350.field_11034);
		assertEquals(bed.method_11657(class_2244.field_9967, class_2742.field_12557), at(world, 6, 65, 7));
		assertEquals(bed.method_11657(class_2244.field_9967, class_2742.field_12560), at(world, 7, 65, 7));
		assertEquals(class_2246.field_10620.method_9564(), at(world, 2, 65, 6));
		assertEquals(class_2246.field_10119.method_9564(), at(world, 2, 66, 6));
		assertEquals(class_2246.field_10099.method_9564(), at(world, 6, 67, 7));
		assertEquals(class_2246.field_10171.method_9564(), at(world, 4, 68, 4));

		class_1657 creative = player();
		// With field_7477 set on the abilities, the house is built without taking an item.
		creative.method_31549().field_7477 = true;
		assertEquals("House generated successfully!", use(stoneWorld(false), creative, class_1268.field_5808, false));
		assertEquals(16, creative.method_5998(class_1268.field_5808).getCount());
	}

	@Test
	void buildsTwoFloorHouseWithLadderAndHatch() {
		class_1937 world = house(2, 1);
		class_2680 ladder = class_2246.field_9983.method_9564().method_11657(class_2399.field_11253, class_2350.field_11034);
		for (int y = 66; y <= 68; y++) {
			assertEquals(ladder, at(world, 1, y, 1));
			assertFalse(at(world, 0, y, 1).method_26215());
		}
		assertTrue(at(world, 1, 69, 1).method_26215());
		assertFalse(at(world, 2, 69, 1).method_26215());
		assertFalse(at(world, 0, 73, 0).method_26215());
		assertFalse(at(world, 1, 74, 1).method_26215());
		assertTrue(at(world, 1, 70, 1).method_26215());
	}

	@Test
	void partitionsForEachRoomCount() {
		// Read on the upper floor, and on the ground floor where the table must not fill the doorway.
		class_1937 one = house(2, 1), two = house(2, 2), three = house(2, 3), four = house(2, 4);
		assertTrue(at(two, 4, 65, 4).method_26215());
		assertTrue(at(two, 4, 66, 4).method_26215());
		// Partition cells on the upper floor must match the outer wall block at the same height (0
		// 70 0 or 0 71 0), and the air cells are gaps through them; with one room, 3 70 4 has no
		// partition.
		assertTrue(at(one, 3, 70, 4).method_26215());
		assertEquals(at(two, 0, 70, 0), at(two, 3, 70, 4));
		assertEquals(at(two, 0, 70, 0), at(two, 4, 72, 4));
		assertTrue(at(two, 4, 70, 4).method_26215());
		assertTrue(at(two, 4, 70, 2).method_26215());
		assertEquals(at(three, 0, 70, 0), at(three, 4, 70, 2));
		assertEquals(at(three, 0, 70, 0), at(three, 4, 70, 7));
		assertTrue(at(three, 4, 71, 5).method_26215());
		assertTrue(at(three, 4, 70, 6).method_26215());
		assertEquals(at(four, 0, 70, 0), at(four, 4, 70, 5));
		assertEquals(at(four, 0, 71, 0), at(four, 4, 71, 6));
		assertTrue(at(four, 4, 70, 4).method_26215());
	}

	@Test
	void refusesBlockedSpaceMissesAndClientSide() {
		// A block at 8 70 8, just above the roof corner at 8 69 8, is enough to refuse the build,
		// so nothing is placed, no sound plays and the stack stays at 16.
		class_1937 blocked = stoneWorld(false);
		blocked.method_8652(new class_2338(8, 70, 8), class_2246.field_10445.method_9564(), 3);
		class_1657 player = player();
		assertEquals("Not enough space for a 1-floor house here!", use(blocked, player, class_1268.field_5808, false));
		assertNothingBuilt(blocked);
		assertTrue(blocked.sounds.isEmpty());
		assertEquals(16, player.method_5998(class_1268.field_5808).getCount());

		// An empty world gives the stub ray nothing to hit within 5 blocks, so the build is
		// refused.
		assertEquals("Look at a block to place the house!", use(new class_1937(false), player, class_1268.field_5808, false));

		// On a client-side world neither a plain use nor a sneak-use shows a message or builds
		// anything.
		class_1937 client = stoneWorld(true);
		assertNull(use(client, player(), class_1268.field_5808, false));
		assertNull(use(client, player(), class_1268.field_5808, true));
		assertNothingBuilt(client);
	}
}
