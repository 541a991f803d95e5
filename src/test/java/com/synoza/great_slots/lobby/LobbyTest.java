/*
 * Starts the desktop program, runs it for a second and collects the lobby's game icons before each
 * test. The tests page the icons by arrow and by drag, toggle the sound, and open and close the
 * share window and the exit dialog. They also open games, checking the level lock and the window
 * shown on return.
 */
package com.synoza.great_slots.lobby;

import static org.junit.Assert.*;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.DesktopProgram;
import com.synoza.great_slots.data.AppData;
import com.synoza.great_slots.data.Data;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.wanted.Wanted;
import com.synoza.great_slots.lobby.windows.RateWindow;
import com.synoza.great_slots.lobby.windows.ShareWindow;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.ToggleButton;
import com.synoza.items.TouchScroller;
import com.synoza.resource.Apps;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The desktop start and the lobby: paging, sound, share window, exit dialog, opening games.
 */
public class LobbyTest {
	private DesktopProgram program;
	private List<GameIcon> icons;

	@Before
	public void Start() {
		program = new DesktopProgram();
		program.Run(1);
		icons = DesktopProgram.FindAll(program.lobby, GameIcon.class);
	}

	/**
	 * The arrows follow the icons in the lobby's list of clickable items, so their index is the
	 * icon count plus 0 for left or 1 for right.
	 */
	private ClickableItem Arrow(int i) { // 0 left, 1 right
		return DesktopProgram.FindAll(program.lobby, ClickableItem.class).get(icons.size() + i);
	}

	@Test
	public void StartShowsTheLobbyWithEveryPicture() {
		assertSame(program.lobby, program.screens.Top());
		assertEquals(15, icons.size());
		assertEquals(100, Cuc.GetData().money.Get());
		assertEquals(1, Cuc.GetData().exp.GetLevel());
		assertFalse(DesktopProgram.log.toString(), DesktopProgram.Logged("Can't create sprite"));
	}

	@Test
	public void AGameToDownloadShowsTheDownloadSign() throws Exception {
		AppData racing = Apps.appList[14];
		// An AppData built like this is not local and has no stored path, so its icon shows the
		// download sign; the entry is restored in finally because Apps.appList is shared by every
		// test.
		Apps.appList[14] = new AppData("Racing", "racing", 32, true, false);
		try {
			program = new DesktopProgram();
			program.Run(1);
			icons = DesktopProgram.FindAll(program.lobby, GameIcon.class);
		} finally {
			Apps.appList[14] = racing;
		}
		Field download = GameIcon.class.getDeclaredField("download");
		download.setAccessible(true);
		// download is a private field, so it is read by reflection.
		StaticItem sign = (StaticItem)download.get(icons.get(14));
		assertTrue(sign.visible && DesktopProgram.FindAll(icons.get(14), StaticItem.class).contains(sign));
		assertFalse(((StaticItem)download.get(icons.get(0))).visible);
	}

	@Test
	public void ArrowsAndDragPageTheIcons() {
		// One page moves the icons by a row of icon widths plus the spacing between them.
		float first = icons.get(0).x, page = GameIconsList.ICONS_IN_ROW * (icons.get(0).GetWidth() + GameIconsList.SPACE);
		program.Click(Arrow(1));
		program.Run(2);
		assertEquals(first - page, icons.get(0).x, 0.01);
		TouchScroller background = DesktopProgram.Find(program.lobby, TouchScroller.class);
		// A drag of 120 to the left moves the list one more page, like the right arrow.
		program.screens.ProcessDown(200, 30);
		program.screens.ProcessMove(80, 30);
		program.screens.ProcessUp();
		program.Run(2);
		assertEquals(first - 2 * page, icons.get(0).x, 0.01);
		program.Click(Arrow(0));
		program.Run(2);
		assertEquals(first - page, icons.get(0).x, 0.01);
		assertNotNull(background);
	}

	@Test
	public void SoundButtonTurnsSoundOffAndOn() {
		ToggleButton sound = DesktopProgram.Find(program.lobby, ToggleButton.class);
		program.Click(sound);
		assertFalse(Cuc.Resources().IsSoundOn());
		// The sound state is stored as 1 or 0 under "sound-on".
		assertEquals(0, Cuc.Prefs().GetLong("sound-on", -1));
		program.Click(sound);
		assertTrue(Cuc.Resources().IsSoundOn());
		assertEquals(1, Cuc.Prefs().GetLong("sound-on", -1));
	}

	@Test
	public void LikeOpensTheShareWindowAndBackClosesItBeforeTheLobby() {
		// Clicks a point on the like button, which opens the share window.
		program.Click(5 + 2, 12 + 2);
		ShareWindow window = (ShareWindow)program.screens.TopWindow();
		program.Click(icons.get(0)); // the window takes the touches
		// The lobby stays on top and no game opens.
		assertSame(program.lobby, program.screens.Top());
		program.Click(DesktopProgram.FindAll(window, ClickableItem.class).get(0));
		assertNull(program.screens.TopWindow());
		program.Click(5 + 2, 12 + 2);
		program.root.keyTyped(' '); // space is Back
		assertNull(program.screens.TopWindow());
		// With no window left, Back in the lobby asks whether to exit instead of leaving.
		program.root.keyTyped(' ');
		assertSame(program.lobby, program.screens.Top());
		assertTrue(DesktopProgram.Logged("Do you want to exit?"));
	}

	@Test
	public void GameOpensByLevelAndBackReturnsToTheLobby() {
		// Icon 1 is locked at level 1, so the click only logs the level it needs.
		program.Click(icons.get(1));
		assertSame(program.lobby, program.screens.Top());
		assertTrue(DesktopProgram.Logged("This game opens at level 2."));
		program.Click(icons.get(0));
		assertTrue(program.screens.Top() instanceof Wanted);
		// After money is gained in the game, Back to the lobby is followed by the rate window.
		Cuc.GetData().money.Add(50);
		program.screens.Back();
		assertSame(program.lobby, program.screens.Top());
		assertTrue(program.screens.TopWindow() instanceof RateWindow);
		// Exactly LEVEL_EXP exp is level 2, which unlocks icon 1, the "japan" game.
		Cuc.GetData().exp.Set(Data.LEVEL_EXP);
		program.CloseWindows();
		program.Click(icons.get(1));
		assertEquals("japan", ((Game)program.screens.Top()).GetAppId());
	}
}
