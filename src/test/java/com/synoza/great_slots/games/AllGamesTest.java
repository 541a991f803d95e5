package com.synoza.great_slots.games;

import static org.junit.Assert.*;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.DesktopProgram;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.lobby.GameIcon;
import com.synoza.great_slots.lobby.GameIconsList;
import com.synoza.great_slots.lobby.panels.BottomPanel;
import com.synoza.items.ClickableItem;
import com.synoza.items.Scene;
import com.synoza.resource.Apps;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Each game opens (from the lobby, Christmas through GamesFactory) with its paytable, pays its line prizes
 * by its table, plays its bonus game and spins.
 */
@RunWith(Parameterized.class)
public class AllGamesTest {
	@Parameters(name = "{0}")
	public static Collection<Object[]> Games() {
		List<Object[]> games = new ArrayList<Object[]>();
		// The second value is the icon's position in the lobby; -1 marks the game that has no
		// lobby icon.
		for (int i = 0; i < Apps.appList.length; i++) games.add(new Object[] {Apps.appList[i].Id(), i});
		games.add(new Object[] {"christmas", -1});
		return games;
	}

	private String id;
	private int icon;

	public AllGamesTest(String id, int icon) {
		this.id = id;
		this.icon = icon;
	}

	private Game Open(DesktopProgram program) {
		if (icon < 0) {
			Cuc.Resources().LoadAndProcessPack("local/" + id);
			return program.OpenGame(GamesFactory.Create(id));
		}
		// Enough exp to pass every level requirement, so no icon is locked.
		Cuc.GetData().exp.Set(100000);
		// The list pages one row at a time, so the icon index divided by ICONS_IN_ROW right-pages
		// come before the icon is shown; Run lets each page move finish.
		for (int page = 0; page < icon / GameIconsList.ICONS_IN_ROW; page++) {
			DesktopProgram.Find(program.lobby, GameIconsList.class).Right();
			program.Run(2);
		}
		program.Click(DesktopProgram.FindAll(program.lobby, GameIcon.class).get(icon));
		return (Game)program.screens.Top();
	}

	/**
	 * Reads a private field by reflection; a null object reads a static field, which is how the
	 * game class's linePatterns is fetched.
	 */
	private static Object Field(Class<?> type, Object object, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	@Test
	public void OpensSpinsAndPlaysItsBonusGame() throws Exception {
		DesktopProgram program = new DesktopProgram();
		Game game = Open(program);
		assertEquals(id, game.GetAppId());
		for (Wheel wheel : DesktopProgram.FindAll(game, Wheel.class))
			assertTrue("a reel without the scatter", ((String)Field(Wheel.class, wheel, "symbols")).indexOf('S') >= 0);

		LinePatterns patterns = (LinePatterns)Field(game.getClass(), null, "linePatterns");
		// camelot's reels use 'B' where the other games use '1' for the symbol whose
		// five-in-a-line pays 750.
		char first = id.equals("camelot") ? 'B' : '1';
		char[][] symbols = new char[5][3];
		for (char[] reel : symbols) Arrays.fill(reel, first);
		patterns.SetSymbols(symbols);
		assertEquals(750, patterns.CheckLine(0));

		IBonusGame bonus = (IBonusGame)Field(Game.class, game, "bonusGame");
		long money = Cuc.GetData().money.Get();
		program.CloseWindows();
		bonus.AddToScreens();
		// The bet of 7 makes every bonus payout a multiple of 7, checked below.
		bonus.Start(7);
		Scene scene = program.screens.Top();
		// Clicks the scene's items in turn, skipping hidden ones, until the bonus scene leaves the
		// top or 60 tries pass.
		for (int i = 0; i < 60 && program.screens.Top() == scene; i++) {
			List<ClickableItem> items = DesktopProgram.FindAll(scene, ClickableItem.class);
			ClickableItem item = items.get(i % items.size());
			if (item.visible) program.Click(item);
			program.Run(1.5f);
		}
		program.Run(5);
		assertSame(game, program.screens.Top());
		long won = Cuc.GetData().money.Get() - money;
		assertTrue(won > 0);
		assertEquals(0, won % 7);
		List<ClickableItem> buttons = DesktopProgram.FindAll(DesktopProgram.Find(program.lobby, BottomPanel.class), ClickableItem.class);
		long before = Cuc.GetData().money.Get();
		program.CloseWindows();
		// Button 7 of the bottom panel is start; a spin at the default bet and lines costs one
		// credit.
		program.Click(buttons.get(7));
		assertEquals(before - 1, Cuc.GetData().money.Get());
		program.Run(6);
		assertFalse(DesktopProgram.log.toString(), DesktopProgram.Logged("Can't create sprite"));
	}
}
