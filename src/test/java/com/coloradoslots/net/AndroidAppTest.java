package com.coloradoslots.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the Android app as its launcher does; AsyncTasks run at once on the calling thread and post
 * their results to the main looper, which Idle() runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AndroidAppTest {
	private ActivityController<GreatSlotsActivity> controller;
	protected GreatSlotsActivity activity;

	@Before
	public void Start() {
		// Runs AsyncTask work on the calling thread, so results wait only on the main looper that
		// Idle drains.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		// setup() takes the activity through create, start and resume, as a launch does.
		controller = Robolectric.buildActivity(GreatSlotsActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void Destroy() {
		// Destroys the activity so every test starts from a new one.
		controller.destroy();
	}

	protected static void Idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static AlertDialog LatestAlert() {
		// Idles first, so that a dialog posted to the main looper is shown before it is read.
		Idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static String LatestMessage() {
		// Fails with a NullPointerException if no dialog has been shown yet.
		return shadowOf(LatestAlert()).getMessage().toString();
	}
}
