/*
 * Drives the dialog helper from Cuc.Dialogs() under Robolectric. Each test opens one kind of
 * dialog, takes it back as the latest dialog, checks its text through its shadow, then clicks a
 * button or list item and checks what followed: a callback run, the dialog hidden, or an activity
 * started.
 */
package com.synoza.system;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.coloradoslots.net.AndroidAppTest;
import com.synoza.great_slots.Cuc;
import com.synoza.items.types.ItemCallback;
import com.synoza.share.FacebookShareActivity;
import com.synoza.share.Params;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndroidDialogsTest extends AndroidAppTest {
	@Test
	public void OkDialogShowsMessage() {
		Cuc.Dialogs().ShowOkDialog("You got 500 credits");
		AlertDialog dialog = LatestAlert();
		assertTrue(dialog.isShowing());
		assertEquals("You got 500 credits", shadowOf(dialog).getMessage().toString());
		assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
	}

	@Test
	public void YesNoDialogRunsTheChosenCallback() {
		// Records which callback ran, in click order. It is final so the anonymous callbacks can
		// add to it.
		final List<String> chosen = new ArrayList<String>();
		ItemCallback yes = new ItemCallback() {
			@Override
			public void Event(long param) {
				chosen.add("yes");
			}
		};
		ItemCallback no = new ItemCallback() {
			@Override
			public void Event(long param) {
				chosen.add("no");
			}
		};
		Cuc.Dialogs().ShowYesNoDialog("Do you want to exit?", yes, no);
		AlertDialog dialog = LatestAlert();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The check follows Idle(), so it still holds if the click's callback runs from a posted
		// task rather than inside performClick.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Idle();
		assertEquals(Arrays.asList("yes"), chosen);

		// A fresh dialog is shown for the negative click. The list then holds both entries in
		// order, so each button ran only its own callback.
		Cuc.Dialogs().ShowYesNoDialog("Do you want to exit?", yes, no);
		LatestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Idle();
		assertEquals(Arrays.asList("yes", "no"), chosen);
	}

	@Test
	public void ProgressDialogShowsAndHides() {
		Cuc.Dialogs().ShowProgressDialog("Please wait", true, false);
		Idle();
		// The cast is needed because getLatestDialog returns a plain Dialog. The lookup follows
		// Idle() in case the dialog is shown from a posted task.
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.isIndeterminate());
		assertEquals("Please wait", shadowOf(dialog).getMessage().toString());
		Cuc.Dialogs().HideProgressDialog();
		Idle();
		// The same instance is checked after hiding, so the very dialog that was shown is the one
		// taken down.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void ShareListOffersFacebookAndOthers() {
		Cuc.Dialogs().ShowShareList("I play Colorado Slots!", "http://example.com/level.png");
		assertEquals(Arrays.asList("Facebook", "Others"), Arrays.asList(shadowOf(LatestAlert()).getItems()));
		// Item 0 is "Facebook", in the order checked above.
		shadowOf(LatestAlert()).clickOnItem(0);
		assertEquals(FacebookShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Text and picture are checked on the static Params fields, not on the started intent's
		// extras.
		assertEquals("I play Colorado Slots!", Params.MESSAGE);
		assertEquals("http://example.com/level.png", Params.PICTURE);
	}
}
