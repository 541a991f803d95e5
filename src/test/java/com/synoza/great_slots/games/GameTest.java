/*
 * Drives a game with fixed reels through the bottom panel's buttons and checks the money, exp and
 * windows after each move. Every test starts from a fresh DesktopProgram with 100 credits and
 * level 1. Open collects the buttons once the game is on screen. Prizes are traced from a line
 * paying 750 per credit of bet, times lines, bet and any free-spin multiplier.
 */
package com.synoza.great_slots.games;

import static org.junit.Assert.*;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.DesktopProgram;
import com.synoza.great_slots.data.Data;
import com.synoza.great_slots.double_game.Card;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.help.Help;
import com.synoza.great_slots.lobby.panels.BottomPanel;
import com.synoza.great_slots.lobby.windows.FreeSpinsInfoWindow;
import com.synoza.great_slots.lobby.windows.NewLevelWindow;
import com.synoza.great_slots.lobby.windows.RateWindow;
import com.synoza.items.ClickableItem;
import com.synoza.items.Pager;
import com.synoza.items.Scene;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * Spins of a game with known reels: prizes, bets, exp and levels, auto mode, free spins, bonus and double games.
 */
public class GameTest {
	/**
	 * A reel of one repeated symbol always shows it, so five of these fill every line with '1'.
	 */
	private static final String ONES = "11";
	private DesktopProgram program;
	private List<ClickableItem> buttons; // back, paytable, line, bet, auto, double, double-blink, start, stop

	@Before
	public void Start() {
		program = new DesktopProgram();
	}

	/**
	 * The buttons belong to the lobby's bottom panel, which the game shows, so they are looked up
	 * only after OpenGame.
	 */
	private Game Open(Game game) {
		program.OpenGame(game);
		buttons = DesktopProgram.FindAll(DesktopProgram.Find(program.lobby, BottomPanel.class), ClickableItem.class);
		return game;
	}

	private long Money() {
		return Cuc.GetData().money.Get();
	}

	@Test
	public void SpinPaysTheLinePrizeByTheTable() {
		Open(new RiggedGame(ONES, ONES, ONES, ONES, ONES));
		program.Click(buttons.get(2)); // 2 lines
		program.Click(buttons.get(3)); // bet 2
		program.Click(buttons.get(7));
		// Two lines at bet 2 cost 4, and exp grows by the 4 credits bet.
		assertEquals(100 - 4, Money());
		assertEquals(4, Cuc.GetData().exp.ExpProgress() * Data.LEVEL_EXP, 0.01);
		program.Run(5);
		program.CloseWindows();
		program.Click(buttons.get(7)); // the prize is paid when the next spin starts
		// 96 + 2 lines × 750 × bet 2 = 3096, less the 4 of the next spin: 3092.
		assertEquals(100 - 4 + 2 * 750 * 2 - 4, Money());
	}

	@Test
	public void BackPaysTheWinStillShownAndTheLobbyAsksToRate() {
		Open(new RiggedGame(ONES, ONES, ONES, ONES, ONES));
		program.Click(buttons.get(7));
		program.Run(5);
		program.CloseWindows();
		// Leaving the game pays the prize still shown: 100 − 1 + 750 = 849.
		program.screens.Back();
		assertSame(program.lobby, program.screens.Top());
		assertEquals(100 - 1 + 750, Money());
		assertTrue(program.screens.TopWindow() instanceof RateWindow);
	}

	@Test
	public void NoLinePrizeWithoutThreeSymbols() {
		Open(new RiggedGame(ONES, ONES, "22", ONES, ONES));
		program.Click(buttons.get(7));
		program.Run(5);
		program.Click(buttons.get(7));
		// A '2' on the middle reel breaks every line, so two spins at one credit leave 98.
		assertEquals(98, Money());
	}

	@Test
	public void NotEnoughCreditsAsksToBuy() {
		Open(new RiggedGame(ONES, ONES, ONES, ONES, ONES));
		Cuc.GetData().money.Set(0);
		// Money is left untouched and the buy prompt is logged.
		program.Click(buttons.get(7));
		assertEquals(0, Money());
		assertTrue(DesktopProgram.Logged("Not enough credits"));
	}

	@Test
	public void NewLevelShowsTheWindowAndPaysLevelTimesHundred() {
		Open(new RiggedGame(ONES, ONES, "22", ONES, ONES));
		// One exp short of level 2, so the next one-credit spin levels up; the level pays 2 × 100,
		// giving 100 − 1 + 200.
		Cuc.GetData().exp.Set(Data.LEVEL_EXP - 1);
		program.Click(buttons.get(7));
		assertEquals(2, Cuc.GetData().exp.GetLevel());
		assertTrue(program.screens.TopWindow() instanceof NewLevelWindow);
		assertEquals(100 - 1 + 200, Money());
	}

	@Test
	public void FreeSpinThatReachesALevelShowsTheWindowAndPaysTheLevel() {
		Cuc.GetData().exp.Set(Data.LEVEL_EXP - 1);
		// Preference keys take the game's id as suffix, here "rigged"; with one free spin stored,
		// the game spins on opening without charging.
		Cuc.Prefs().PutLong("free-spins-rigged", 1);
		Open(new RiggedGame(ONES, ONES, "22", ONES, ONES));
		program.Run(1);
		assertEquals(2, Cuc.GetData().exp.GetLevel());
		assertTrue(program.screens.TopWindow() instanceof NewLevelWindow);
		assertEquals(100 + 200, Money());
	}

	@Test
	public void AutoModeSpinsUntilStopped() {
		Open(new RiggedGame(ONES, ONES, "22", ONES, ONES));
		program.Click(buttons.get(4));
		program.Run(20);
		// Each spin costs one credit, so the money lost counts the spins.
		long spins = 100 - Money();
		assertTrue("spins: " + spins, spins >= 3);
		program.Click(buttons.get(8));
		program.Run(15);
		// At most one spin already started may finish after stop.
		assertTrue(100 - Money() <= spins + 1);
	}

	@Test
	public void AutoModeWithTooFewCreditsAsksToBuyAndStaysOff() {
		Open(new RiggedGame(ONES, ONES, "22", ONES, ONES));
		Cuc.GetData().money.Set(0);
		// The buy prompt must also leave auto mode off, so a later start makes only one spin.
		program.Click(buttons.get(4));
		assertTrue(DesktopProgram.Logged("Not enough credits"));
		Cuc.GetData().money.Set(100);
		program.Click(buttons.get(7));
		program.Run(20);
		assertEquals("one spin, no auto mode", 99, Money());
	}

	@Test
	public void ThreeScattersGiveFreeSpins() {
		Open(new RiggedGame("SS", "SS", "SS", "22", "33"));
		program.Click(buttons.get(7));
		program.Run(5);
		// The scatter win stores the free spins under the game's key; at least 14 must be counted
		// after 5 seconds.
		assertTrue(Cuc.Prefs().GetLong("free-spins-rigged", 0) >= 14);
		long money = Money();
		program.Run(3);
		assertEquals("free spins cost nothing", money, Money());
	}

	@Test
	public void FreeSpinsAreRestoredAndPayWithTheirMultiplier() {
		// Two free spins at bet index 1 and 2 lines are stored before opening, so the game resumes
		// them on its own.
		Cuc.Prefs().PutLong("free-spins-rigged", 2);
		Cuc.Prefs().PutLong("fs-bet-rigged", 1); // bet 2
		Cuc.Prefs().PutLong("fs-lines-rigged", 2);
		Open(new RiggedGame(ONES, ONES, ONES, ONES, ONES));
		program.Run(30);
		assertEquals(0, Cuc.Prefs().GetLong("free-spins-rigged", -1));
		// Each free spin pays 2 lines × 750 × bet 2 × multiplier 2 = 6000, so two add 12000 and
		// cost nothing.
		assertEquals(100 + 2 * 2 * 750 * 2 * 2, Money());
		assertTrue(program.screens.TopWindow() instanceof FreeSpinsInfoWindow);
	}

	@Test
	public void BonusSymbolsStartTheBonusGameThatPaysBetTimesMultiplier() {
		Game game = Open(new RiggedGame("BB", "BB", "BB", "22", "33"));
		program.Click(buttons.get(3));
		// Two presses raise the bet from 1 to 3, so the bonus payout must be a multiple of 3.
		program.Click(buttons.get(3)); // bet 3
		program.Click(buttons.get(7));
		program.Run(8); // the reels stop, the bonus line is shown
		Scene bonus = program.screens.Top();
		assertNotSame(game, bonus);
		long money = Money();
		for (int i = 0; i < 40 && program.screens.Top() == bonus; i++) {
			// Alternates between the first two clickable items of the bonus scene until it closes
			// or 40 tries pass.
			program.Click(DesktopProgram.FindAll(bonus, ClickableItem.class).get(i % 2));
			program.Run(3);
		}
		assertSame(game, program.screens.Top());
		assertTrue(Money() > money);
		assertEquals(0, (Money() - money) % 3);
	}

	@Test
	public void DoubleGameDoublesOnAHigherCardAndLosesOnALowerOne() {
		Game game = Open(new RiggedGame(ONES, ONES, ONES, ONES, ONES));
		program.Click(buttons.get(7));
		program.Run(5);
		program.CloseWindows();
		program.Click(buttons.get(5)); // double
		DoubleGameScene dg = (DoubleGameScene)program.screens.Top();
		long prize = 750;
		long money = Money();
		while (program.screens.Top() == dg) {
			List<Card> cards = DesktopProgram.FindAll(dg, Card.class);
			program.Click(cards.get(1));
			int dealer = cards.get(0).card, mine = cards.get(1).card;
			program.Run(0.5f);
			// A positive result means the dealer's card is higher, which loses the prize; a
			// negative one doubles it and a tie keeps it.
			int result = com.synoza.great_slots.double_game.Stack.Compare(dealer, mine);
			if (result > 0) { prize = 0; program.Run(3); break; }
			if (result < 0) prize *= 2;
			program.Run(3);
			// Taking the win at 3000, 750 doubled twice, leaves the scene and ends the loop.
			if (prize >= 3000) program.screens.Back();
		}
		assertSame(game, program.screens.Top());
		// The prize still held is paid when the double game closes; a loss pays nothing.
		assertEquals(money + prize, Money());
	}

	@Test
	public void PaytableShowsTheHelpPages() {
		Open(new RiggedGame(ONES, ONES, ONES, ONES, ONES));
		program.Click(buttons.get(1));
		Help help = DesktopProgram.Find(program.screens.Top(), Help.class);
		assertNotNull(help);
		Pager pager = DesktopProgram.Find(help, Pager.class);
		List<ClickableItem> arrows = DesktopProgram.FindAll(help, ClickableItem.class);
		// Two right-arrow clicks move from page 1 to page 3, and one left click goes back to page
		// 2.
		program.Click(arrows.get(1));
		program.Click(arrows.get(1));
		assertTrue(DesktopProgram.FindAll(pager, com.synoza.great_slots.help.Page_03.class).get(0).visible);
		program.Click(arrows.get(0));
		assertTrue(DesktopProgram.FindAll(pager, com.synoza.great_slots.help.Page_02.class).get(0).visible);
	}
}
