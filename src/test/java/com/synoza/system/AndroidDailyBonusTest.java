/*
 * Tests the daily bonus and the news dialog under Robolectric against local test servers. Each
 * test signs in a device account with an auth token. Serve starts a GameServer that accepts that
 * token and gives a fixed answer, and a NewsServer with a news number and text, then points
 * HttpRequest.SERVER_URL and News.UPDATE_URL at them. The tests check the message for each answer,
 * the money and preferences after a bonus, and when news shows a dialog or a notification.
 */
package com.synoza.system;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.coloradoslots.net.AndroidAppTest;
import com.facebook.android.R;
import com.synoza.auth.HttpRequest;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.lobby.Lobby;
import com.synoza.notif.News;
import com.synoza.servers.GameServer;
import com.synoza.servers.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

public class AndroidDailyBonusTest extends AndroidAppTest {
	private GameServer gameServer;
	private NewsServer newsServer;

	@Before
	public void SignIn() throws Exception {
		Account account = new Account("player@gmail.com", "com.google");
		shadowOf(AccountManager.get(activity)).addAccount(account);
		AccountManager.get(activity).setAuthToken(account, "ah", "token-of-player");
		Serve("BONUS", 0);
	}

	@After
	public void StopServers() {
		gameServer.Stop();
		newsServer.Stop();
	}

	private void Serve(String answer, long newsNumber) throws Exception {
		// Old servers are stopped before new ones take over, so a test can change the answer
		// midway; both URLs are static and are set again on each call.
		if (gameServer != null) StopServers();
		gameServer = new GameServer("token-of-player", answer);
		newsServer = new NewsServer("en", newsNumber, "Three new games are out!");
		HttpRequest.SERVER_URL = gameServer.Url();
		News.UPDATE_URL = newsServer.Url() + "news?lang=";
	}

	/**
	 * Runs the queued work first, then returns the shown dialog that holds the news view, or null
	 * when none is shown.
	 */
	private static Dialog NewsDialog() {
		Idle();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.findViewById(R.id.news) != null) return dialog;
		}
		return null;
	}

	@Test
	public void BonusAddsCreditsStoresTimeAndStartsTimer() {
		// Lobby.Init (GL) can't run here, so the lobby's bonus panel doesn't exist: this lobby takes the timer's start
		final long[] timer = { 0 };
		// The override records the seconds passed instead of starting a panel timer.
		new Lobby(null) {
			@Override
			public void StartBonusTimer(long sec) {
				timer[0] = sec;
			}
		};
		long money = Cuc.GetData().money.Get();
		long now = System.currentTimeMillis() / 1000;
		Cuc.DailyBonus().Get();
		// 500 credits are added and saved under "money-value", and the bonus time is saved in
		// seconds within one second of now.
		assertEquals("You got your daily bonus: 500 credits!", LatestMessage());
		assertEquals(money + 500, Cuc.GetData().money.Get());
		assertEquals(money + 500, Cuc.Prefs().GetLong("money-value", 0));
		assertEquals(now, Cuc.Prefs().GetLong("bonus-time", 0), 1);
		// The timer starts at 86400 seconds, one day.
		assertEquals(86400, timer[0]);
		// The progress dialog shown during the request must be closed once the request ends.
		assertFalse(((ProgressDialog) ShadowDialog.getShownDialogs().get(0)).isShowing());
	}

	@Test
	public void RefusedSignInThenAcceptedOneGetsTheBonus() {
		// An empty override lets the bonus finish with no timer to start.
		new Lobby(null) {
			@Override
			public void StartBonusTimer(long sec) {
			}
		};
		Account account = AccountManager.get(activity).getAccountsByType("com.google")[0];
		AccountManager.get(activity).setAuthToken(account, "ah", "token-that-expired"); // the server answers 403
		long money = Cuc.GetData().money.Get();
		Cuc.DailyBonus().Get();
		// A 403 shows the server-unavailable message and pays nothing; the next try with the right
		// token succeeds.
		assertEquals("The game server is not available. Please try again later.", LatestMessage());
		AccountManager.get(activity).setAuthToken(account, "ah", "token-of-player");
		Cuc.DailyBonus().Get();
		assertEquals("You got your daily bonus: 500 credits!", LatestMessage());
		assertEquals(money + 500, Cuc.GetData().money.Get());
		assertTrue(Cuc.Prefs().GetLong("bonus-time", 0) > 0);
	}

	@Test
	public void OtherAnswersShowTheirDialogs() throws Exception {
		String answers[][] = {
			{ "FAIL", "You have already got today's bonus. Come back tomorrow!" },
			{ "NOTAUTH", "The game server could not sign you in. Please try again later." },
			{ "MAINTENANCE", "The game server is not available. Please try again later." },
		};
		long money = Cuc.GetData().money.Get();
		// Each answer gets fresh servers; none of them adds money or stores a bonus time.
		for (String answer[] : answers) {
			Serve(answer[0], 0);
			Cuc.DailyBonus().Get();
			assertEquals(answer[1], LatestMessage());
		}
		assertEquals(money, Cuc.GetData().money.Get());
		assertEquals(0, Cuc.Prefs().GetLong("bonus-time", 0));
	}

	@Test
	public void NoAccountAsksForOne() {
		shadowOf(AccountManager.get(activity)).removeAllAccounts();
		Cuc.DailyBonus().Get();
		assertEquals("Sign in with a Google account on this device to get the daily bonus.", LatestMessage());
	}

	@Test
	public void NewerNewsAfterBonusShowsNewsDialogAndGoOpensMarketPage() throws Exception {
		// News number 3 is newer than the stored 0, so the news dialog follows the bonus reply
		// even when that reply is FAIL.
		Serve("FAIL", 3);
		Cuc.DailyBonus().Get();
		Dialog news = NewsDialog();
		assertEquals("Three new games are out!", ((TextView) news.findViewById(R.id.news)).getText().toString());
		// The shown number is stored, so a later check with the same number shows no dialog.
		assertEquals(3, Cuc.Prefs().GetLong("news_number", 0));
		news.findViewById(R.id.go_button).performClick();
		assertFalse(news.isShowing());
		// Go opens the app's market page.
		assertEquals("market://details?id=com.coloradoslots.net", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void ClosingNewsLeavesANotification() {
		new News(activity).ShowNewsDialog("Three new games are out!");
		Dialog news = NewsDialog();
		// Closing instead of pressing Go posts the news as notification 0, pointing at the same
		// market page.
		news.findViewById(R.id.close_button).performClick();
		assertFalse(news.isShowing());
		ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
		assertEquals("Three new games are out!", shadowOf(notifications.getNotification(0)).getContentText().toString());
		assertEquals("market://details?id=com.coloradoslots.net",
				shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent().getDataString());
	}

	@Test
	public void NoNewsDialogUnlessTheNumberIsNewer() throws Exception {
		Cuc.Prefs().PutLong("news_number", 3);
		Serve("FAIL", 3);
		// The stored 3 equals the server's 3, so it is not newer and no dialog shows.
		new News(activity).CheckNews();
		assertNull(NewsDialog());
		// numbers up to 2 are the news the app was built with
		Cuc.Prefs().PutLong("news_number", 0);
		Serve("FAIL", 2);
		new News(activity).CheckNews();
		assertNull(NewsDialog());
	}
}
