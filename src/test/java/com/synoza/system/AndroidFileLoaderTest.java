/*
 * Runs the game-file loader against a local FilesServer that serves a two-file "racing" game.
 * Before each test, the shared Apps.appList entry is swapped for a not-yet-installed game and the
 * loader's list URL is pointed at the server. Loader callbacks are recorded as strings, and
 * games-list notifications are counted. The tests cover three paths: loading through the place
 * dialog, loading into app storage, and a failing list request. Each checks the saved app-path
 * pref, the files on disk, and the recorded progress.
 */
package com.synoza.system;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;

import com.coloradoslots.net.AndroidAppTest;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.data.AppData;
import com.synoza.items.Publisher;
import com.synoza.resource.Apps;
import com.synoza.servers.FilesServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AndroidFileLoaderTest extends AndroidAppTest {
	private static final int RACING = 14;
	/**
	 * Keeps the original entry so StopServer can put it back for later tests.
	 */
	private AppData racing = Apps.appList[RACING];
	private FilesServer server;
	private List<String> loading = new ArrayList<String>();
	/**
	 * Counts gamesListChanged notifications; the tests expect 1 after an install and 0 after a
	 * failure.
	 */
	private int listChanged = 0;

	@Before
	public void Serve() throws Exception {
		// Racing as a game to download (every game of Apps.appList is local)
		Apps.appList[RACING] = new AppData("Racing", "racing", 32, true, false);
		// LinkedHashMap keeps insertion order, and FilesServer lists its URLs in keySet order. So
		// "pack" becomes file 1 and racing.png file 2 in the "1/2" and "2/2" progress entries.
		Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
		files.put("pack", "racing.png\nformat: RGBA8888\n".getBytes());
		files.put("racing.png", new byte[20000]);
		server = new FilesServer("racing", files);
		AndroidFileLoader.FILES_LIST_URL = server.Url() + "rotator2.php?";
		// The lobby's progress panel (made by Lobby.Init, which needs GL) is what the loader reports to
		Cuc.FileLoader().SetCallback(new IFileLoader.Callback() {
			@Override
			public void StartLoading() {
				loading.add("start");
			}

			@Override
			public void StopLoading() {
				loading.add("stop");
			}

			@Override
			public void UpdateProgress(int curFile, int filesNum, float progress) {
				loading.add(curFile + "/" + filesNum + " " + progress);
			}
		});
		Cuc.GetData().gamesListChanged.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				listChanged++;
			}
		});
	}

	@After
	public void StopServer() {
		server.Stop();
		// Restores the shared static entry even though each test replaced it.
		Apps.appList[RACING] = racing;
	}

	@Test
	public void DownloadPlaceDialogLoadsOnTheChosenPlace() {
		Cuc.Dialogs().ShowDownloadDialog("racing");
		assertEquals(activity.getString(com.facebook.android.R.string.place_to_save), shadowOf(LatestAlert()).getTitle().toString());
		assertEquals(Arrays.asList("In the phone's memory", "On the SD card"), Arrays.asList(shadowOf(LatestAlert()).getItems()));
		// Item 1 is the SD card choice, so the files must land under external storage rather than
		// the app's data directory.
		shadowOf(LatestAlert()).clickOnItem(1);
		Idle();
		File folder = new File(Environment.getExternalStorageDirectory(), "synoza_great_slots/racing");
		assertEquals(folder.getPath(), Cuc.Prefs().GetString("app-path-racing", ""));
		assertEquals(20000, new File(folder, "racing.png").length());
	}

	@Test
	public void DownloadIntoAppStorageReportsProgressAndInstallsTheGame() {
		assertFalse(Apps.appList[RACING].Installed());
		Cuc.FileLoader().Load(false, "racing");
		Idle();
		File folder = new File(activity.getDir("data", Context.MODE_PRIVATE), "racing");
		assertEquals(folder.getPath(), Cuc.Prefs().GetString("app-path-racing", ""));
		assertTrue(Apps.appList[RACING].Installed());
		assertEquals(1, listChanged);
		assertEquals(28, new File(folder, "pack").length());
		assertEquals(20000, new File(folder, "racing.png").length());
		// file 1 in one read, file 2 (20000 bytes, read 8192 at most) in parts
		assertEquals(Arrays.asList("start", "1/2 1.0"), loading.subList(0, 2));
		// Only the prefix is checked because the first partial fraction depends on how reads are
		// split. For example, 8192 of 20000 bytes gives 0.4096.
		assertTrue(loading.get(2).startsWith("2/2 0."));
		assertEquals(Arrays.asList("2/2 1.0", "stop"), loading.subList(loading.size() - 2, loading.size()));
	}

	@Test
	public void FailingServerGivesLoaderError() {
		// No server context matches /missing.php, so the list request gets a 404.
		AndroidFileLoader.FILES_LIST_URL = server.Url() + "missing.php?";
		Cuc.FileLoader().Load(false, "racing");
		assertEquals("The game could not be downloaded. Please try again later.", LatestMessage());
		// The empty default comes back, so no install path was saved on failure.
		assertEquals("", Cuc.Prefs().GetString("app-path-racing", ""));
		// Only start and stop are recorded: no progress is reported when the list can't be
		// fetched.
		assertEquals(Arrays.asList("start", "stop"), loading);
		assertEquals(0, listChanged);
	}
}
