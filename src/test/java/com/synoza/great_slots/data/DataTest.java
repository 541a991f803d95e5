/*
 * Checks the player data. Money and exp survive a restart that reuses the same preferences object,
 * and levels and progress are derived from exp. A game counts as installed when it is local, or
 * when a non-empty path is stored under its id.
 */
package com.synoza.great_slots.data;

import static org.junit.Assert.*;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.DesktopProgram;
import com.synoza.resource.Apps;
import com.synoza.system.DesktopPreferencesDummy;
import com.synoza.system.IPreferences;
import org.junit.Test;

public class DataTest {
	@Test
	public void MoneyAndExpAreKeptThroughPrefsAcrossStarts() {
		IPreferences prefs = new DesktopPreferencesDummy();
		// Both programs share prefs, so the second start reads what the first stored: 100 starting
		// credits plus 23 give 123, and 3 × LEVEL_EXP + 50 exp gives level 4.
		new DesktopProgram(prefs);
		Cuc.GetData().money.Add(23);
		Cuc.GetData().exp.Add(Data.LEVEL_EXP * 3 + 50);
		new DesktopProgram(prefs);
		assertEquals(123, Cuc.GetData().money.Get());
		assertEquals(4, Cuc.GetData().exp.GetLevel());
	}

	@Test
	public void LevelsAndProgressFollowTheExp() {
		Cuc.SetPreferences(new DesktopPreferencesDummy());
		Data.Exp exp = new Data().exp;
		final int[] notified = {0};
		exp.Subscribe(() -> notified[0]++);
		exp.Set(Data.LEVEL_EXP - 1);
		assertEquals(1, exp.GetLevel());
		exp.Add(1);
		assertEquals(2, exp.GetLevel());
		assertEquals(0, exp.ExpProgress(), 0);
		exp.Add(Data.LEVEL_EXP / 4);
		assertEquals(0.25f, exp.ExpProgress(), 0.001);
		// Set and the two Adds each notify the subscriber once, hence 3.
		assertEquals(3, notified[0]);
		Data.Money money = new Data().money;
		money.Set(10);
		// Check holds when the money covers the amount: 10 covers 10 but not 11.
		assertTrue(money.Check(10));
		assertFalse(money.Check(11));
	}

	@Test
	public void LocalGamesAreInstalledAndOthersOnceTheirPathIsKept() {
		Cuc.SetPreferences(new DesktopPreferencesDummy());
		AppData local = Apps.appList[0];
		AppData other = new AppData("Other", "other", 1, true, false);
		assertTrue(local.Installed());
		assertFalse(other.Installed());
		// The key is "app-path-" plus the game's id; storing an empty string later counts as no
		// path again.
		Cuc.Prefs().PutString("app-path-other", "/games/other");
		assertTrue(other.Installed());
		assertEquals("/games/other", other.Path());
		Cuc.Prefs().PutString("app-path-other", "");
		assertFalse(other.Installed());
	}
}
