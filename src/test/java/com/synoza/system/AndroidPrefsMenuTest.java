/*
 * Checks the settings menu from Cuc.PrefsMenu(). Its single "Delete a game" item leads to a list
 * of downloaded games; picking one clears its app-path pref, marks it not installed, notifies the
 * games list and empties its folder. With nothing downloaded, the menu shows a message instead.
 */
package com.synoza.system;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.coloradoslots.net.AndroidAppTest;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.data.AppData;
import com.synoza.items.Publisher;
import com.synoza.resource.Apps;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

public class AndroidPrefsMenuTest extends AndroidAppTest {
	private static final int RACING = 14;

	@Test
	public void DeleteMenuDeletesADownloadedGame() throws Exception {
		AppData racing = Apps.appList[RACING];
		// Racing as a downloaded game (every game of Apps.appList is local)
		Apps.appList[RACING] = new AppData("Racing", "racing", 32, true, false);
		// The finally block restores the shared entry even when an assertion fails.
		try {
			// This is the same data-dir/game-id folder the loader installs into, with a file and
			// the app-path pref, so the game counts as downloaded.
			File folder = new File(activity.getDir("data", 0), "racing");
			folder.mkdirs();
			new File(folder, "pack").createNewFile();
			Cuc.Prefs().PutString("app-path-racing", folder.getPath());
			// A one-element array lets the anonymous subscriber increment the count.
			final int[] listChanged = { 0 };
			Cuc.GetData().gamesListChanged.Subscribe(new Publisher.Notification() {
				@Override
				public void Notify() {
					listChanged[0]++;
				}
			});

			Cuc.PrefsMenu().Show();
			assertEquals("Settings", shadowOf(LatestAlert()).getTitle().toString());
			assertEquals(Arrays.asList("Delete a game"), Arrays.asList(shadowOf(LatestAlert()).getItems()));
			shadowOf(LatestAlert()).clickOnItem(0);
			assertEquals("Delete which game?", shadowOf(LatestAlert()).getTitle().toString());
			assertEquals(Arrays.asList("Racing"), Arrays.asList(shadowOf(LatestAlert()).getItems()));
			shadowOf(LatestAlert()).clickOnItem(0);
			// The default is null here, so getting "" shows the pref was overwritten with an empty
			// string, not removed.
			assertEquals("", Cuc.Prefs().GetString("app-path-racing", null));
			assertFalse(Apps.appList[RACING].Installed());
			assertEquals(1, listChanged[0]);
			// The folder itself remains but holds no files.
			assertEquals(0, folder.list().length);
		} finally {
			Apps.appList[RACING] = racing;
		}
	}

	@Test
	public void DeleteMenuSaysThereIsNone() {
		Cuc.PrefsMenu().Show();
		// Only the replaced entry is downloaded, and it is local here, so the delete item finds no
		// game.
		shadowOf(LatestAlert()).clickOnItem(0);
		assertEquals("There are no downloaded games.", LatestMessage());
	}
}
