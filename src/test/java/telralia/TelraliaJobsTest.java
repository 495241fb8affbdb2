/*
 * Drives the mod through ExampleHost with text commands and captures everything printed to
 * standard output. It compares that output with what a player would see, then checks stored player
 * variables, chest tables, positions and game modes. Each test starts from a fresh host with an
 * operator. play feeds lines in order and returns their combined output, while vars reads a
 * player's capability directly.
 */
package telralia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.common.util.FakePlayerFactory;

import standin.ExampleHost;
import telralia.network.TelraliaModVariables;
import telralia.network.TelraliaModVariables.PlayerVariables;

/** Each job as a player does it in the example host, with Steve as the operator. */
class TelraliaJobsTest {
	private ExampleHost host;

	private interface Action {
		void run() throws Exception;
	}

	// What the action prints, one line per effect a player would see.
	private static String printed(Action action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush makes every print reach the byte buffer before it is read.
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} catch (Exception e) {
			// Checked exceptions from the action are rethrown unchecked, so tests can pass lambdas
			// that throw.
			throw new RuntimeException(e);
		} finally {
			// Restored in finally, so a failing action cannot leave output captured for later
			// tests.
			System.setOut(out);
		}
		return bytes.toString();
	}

	private String play(String... lines) {
		return printed(() -> {
			for (String line : lines)
				host.act(line);
		});
	}

	@BeforeEach
	void start() {
		// Startup output is swallowed so it does not mix into a test's captured lines.
		printed(() -> host = new ExampleHost("Steve"));
	}

	private static PlayerVariables vars(Entity entity) {
		// Yields null when the entity has no capability, so a test on such an entity fails with an
		// exception instead of reading defaults.
		return entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private PlayerVariables vars(String name) {
		return vars(host.player(name));
	}

	private RandomizableContainerBlockEntity chest(int x, int y, int z) {
		// The cast fails if no container block entity stands at the position.
		return (RandomizableContainerBlockEntity) host.server.level.m_7702_(new BlockPos(x, y, z));
	}

	@Test
	void startPrintsTheTabWithItsItemsAndSearchBar() {
		String out = printed(() -> new ExampleHost());
		assertTrue(out.contains("Creative tab telralia:telralia \"Telralia\" with search bar: telralia:loot_tables, telralia:tp_me, telralia:management_players"), out);
	}

	@Test
	void fixedBranchStoresTheTableAndGivesTheItemOnce() {
		String out = play("Steve /loot_table desert_pyramid");
		assertEquals("chests/desert_pyramid", vars("Steve").LootTableComand);
		assertEquals("Steve chat: Loot Table added.\nSteve received 1 telralia:loot_tables\n", out);
		// A second fixed command prints only the chat line, because the player already holds the
		// item from the first.
		assertEquals("Steve chat: Loot Table added.\n", play("Steve /loot_table nether_bridge"));
		assertEquals("chests/nether_bridge", vars("Steve").LootTableComand);
	}

	@Test
	void otherBranchStoresTheTypedId() {
		play("Steve /loot_table minecraft:chests/village/village_weaponsmith");
		assertEquals("minecraft:chests/village/village_weaponsmith", vars("Steve").LootTableComand);
	}

	@Test
	void nonOperatorAndIncompleteCommandAreRefused() {
		// A non-operator gets the same error as an incomplete command, and their LootTableComand
		// keeps its initial value.
		assertEquals("Error: Unknown or incomplete command\n", play("Alex /loot_table igloo_chest"));
		assertEquals("", vars("Alex").LootTableComand);
		assertEquals("Error: Unknown or incomplete command\n", play("Steve /loot_table"));
	}

	@Test
	void consoleActsThroughTheFakePlayer() {
		assertFalse(play("console /loot_table igloo_chest").contains("Error"));
		// Commands from the console act on the Forge fake player for the level, so that player's
		// capability receives the table.
		assertEquals("chests/igloo_chest", vars(FakePlayerFactory.getMinecraft((ServerLevel) host.server.level)).LootTableComand);
	}

	@Test
	void lootTablesItemGivesEachChestTheChosenTable() {
		// Using the item at 9 9 9, where no chest stands, or after storing "Not A Table!" must
		// print no error; the chest at 1 64 2 keeps desert_pyramid from the first use.
		String out = play("chest 1 64 2", "chest 5 64 5", "Steve /loot_table desert_pyramid", "Steve use loot_tables on 1 64 2", "Steve /loot_table jungle_temple_dispenser",
				"Steve use loot_tables on 5 64 5", "Steve use loot_tables on 9 9 9", "Steve /loot_table Not A Table!", "Steve use loot_tables on 1 64 2");
		assertEquals("minecraft:chests/desert_pyramid", chest(1, 64, 2).f_59605_.toString());
		assertEquals("minecraft:chests/jungle_temple_dispenser", chest(5, 64, 5).f_59605_.toString());
		assertFalse(out.contains("Error"), out);
	}

	@Test
	void tpMeReturnsEachPlayerToTheirOwnPlace() {
		// A sneaking use saves the current position and a plain use returns there; each player's
		// saved position is separate, so both end at their own saved spot.
		String out = play("Steve move 10 70 -5", "Steve use tp_me sneaking", "Alex move 3 65 3", "Alex use tp_me sneaking", "Steve move 0 64 0", "Alex move 100 80 100", "Steve use tp_me", "Alex use tp_me");
		assertTrue(out.contains("Steve chat: The coordinates are saved in:\nX: 10.0 Y: 70.0 Z: -5.0\n"), out);
		assertEquals(List.of(10.0, 70.0, -5.0), List.of(host.player("Steve").m_20185_(), host.player("Steve").m_20186_(), host.player("Steve").m_20189_()));
		assertEquals(List.of(3.0, 65.0, 3.0), List.of(host.player("Alex").m_20185_(), host.player("Alex").m_20186_(), host.player("Alex").m_20189_()));
	}

	@Test
	void joiningPlayersGetIdsOneToThree() {
		// Expects three players in the host, logged in in this order, each counting itself in the
		// list size.
		assertEquals(List.of(1.0, 2.0, 3.0), List.of(vars("Steve").PlayerID, vars("Alex").PlayerID, vars("Sam").PlayerID));
	}

	private List<String> selectedAfter(String... clicks) {
		List<String> selected = new ArrayList<>();
		for (String click : clicks) {
			play("Steve click " + click);
			// Records the selected ID and name after each click, e.g. ID 2 with the second
			// player's name.
			selected.add((int) vars("Steve").SelectedIDPlayer + " " + vars("Steve").SelectedPlayer);
		}
		return selected;
	}

	@Test
	void screenShowsTheSelectedPlayerAndTheArrowsWrapBothWays() {
		play("Steve move 1 64 1", "Alex move 20 64 20", "Sam move -30 70 5");
		// Opening the screen shows the third player with ID 3, so the first forward click wraps
		// from 3 to 1.
		assertTrue(play("Steve use management_players").endsWith("Steve screen: Sam\nSteve screen: ID: 3\nSteve screen: Survival\nSteve screen: model of Sam\n"));
		// Forward clicks go 1, 2, 3 and wrap to 1; back clicks from there go 3, 2, 1.
		assertEquals(List.of("1 Steve", "2 Alex", "3 Sam", "1 Steve"), selectedAfter("7", "7", "7", "7"));
		assertEquals(List.of("3 Sam", "2 Alex", "1 Steve"), selectedAfter("6", "6", "6"));
	}

	@Test
	void modeButtonsChangeOnlyTheSelectedPlayer() {
		// From ID 3, two forward clicks select ID 2, the second player, and each mode button must
		// change that player alone.
		play("Steve move 1 64 1", "Alex move 20 64 20", "Sam move -30 70 5", "Steve use management_players", "Steve click 7", "Steve click 7");
		for (String[] button : new String[][] {{"0", "CREATIVE"}, {"4", "ADVENTURE"}, {"3", "SPECTATOR"}, {"5", "SURVIVAL"}}) {
			assertEquals("Alex game mode: " + button[1] + "\n", play("Steve click " + button[0]).lines().findFirst().get() + "\n");
			assertEquals(GameType.valueOf(button[1]), host.player("Alex").f_8941_.m_9290_());
			assertEquals(GameType.SURVIVAL, host.player("Steve").f_8941_.m_9290_());
			assertEquals(GameType.SURVIVAL, host.player("Sam").f_8941_.m_9290_());
		}
	}

	@Test
	void tpButtonsMoveTheRightPlayer() {
		// Button 2 moves the operator to the selected player's position, 20 64 20. Button 1 then
		// brings that player to the operator's new position, leaving the third player where it
		// was.
		play("Steve move 1 64 1", "Alex move 20 64 20", "Sam move -30 70 5", "Steve use management_players", "Steve click 7", "Steve click 7", "Steve click 2");
		assertEquals(List.of(20.0, 64.0, 20.0), List.of(host.player("Steve").m_20185_(), host.player("Steve").m_20186_(), host.player("Steve").m_20189_()));
		play("Steve move 7 60 7", "Steve click 1");
		assertEquals(List.of(7.0, 60.0, 7.0), List.of(host.player("Alex").m_20185_(), host.player("Alex").m_20186_(), host.player("Alex").m_20189_()));
		assertEquals(List.of(-30.0, 70.0, 5.0), List.of(host.player("Sam").m_20185_(), host.player("Sam").m_20186_(), host.player("Sam").m_20189_()));
	}

	@Test
	void escapeClosesTheScreenAndItsTickStops() {
		play("Steve move 1 64 1", "Alex move 20 64 20", "Sam move -30 70 5", "Steve use management_players");
		// The key press closes the screen without output and clears the open menu, so a later
		// click reports that no screen is open.
		assertEquals("", play("Steve key 256"));
		assertNull(host.player("Steve").f_36096_);
		printed(() -> host.player("Sam").m_143403_(GameType.CREATIVE));
		assertEquals("Error: Steve has no screen open\n", play("Steve click 7"));
		// The third player's mode changes after the screen closes, yet SelectedGamemodePlayer
		// keeps "Survival", which shows the per-tick update has stopped.
		assertEquals("Survival", vars("Steve").SelectedGamemodePlayer);
	}
}
