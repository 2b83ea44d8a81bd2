/*
 * Drives the recorder through its buttons. It records pads 0 and 1 about 400 ms apart and checks
 * their stored ticks, then plays them back. It also saves and reloads a file and checks the empty
 * cases. Taps land at X on the right edge, at the heights given for each button.
 */
package com.obdeto.drumsolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.obdeto.drumsolo.recorder.NotaDomain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RecorderTest extends DrumTest {
	// The recorder's buttons, top to bottom on the right.
	static final float X = 775, PLAY = 130, RECORD = 185, STOP = 240, SAVE = 295, LIST = 350;

	/**
	 * Each tap advances 100 ms of looper time, 50 ms after the down and 50 ms after the up. Pad
	 * 1's down therefore comes 50 + 50 + 300 = 400 ms after pad 0's.
	 */
	private void recordPads0Then1() {
		tap(X, RECORD);
		assertTrue(GameResources.recordStarted);
		// A green value below 1 shows the red tint, and stop resets it to 1.
		assertTrue(GameResources.recordSprite.getGreen() < 1);
		tap(DrumPadsTest.PAD0[0], DrumPadsTest.PAD0[1]);
		frames(300);
		tap(DrumPadsTest.PAD1[0], DrumPadsTest.PAD1[1]);
		tap(X, STOP);
		assertFalse(GameResources.recordStarted);
		assertEquals(1, GameResources.recordSprite.getGreen(), 0);
	}

	private static List<String> notes() {
		List<String> notes = new ArrayList<>();
		for (NotaDomain notaDomain : GameResources.liste) {
			notes.add(notaDomain.getNota() + "@" + notaDomain.getTime());
		}
		return notes;
	}

	private void save(String pName) {
		tap(X, SAVE);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(pName);
		// Clicking Save runs save with the typed text. The 50 ms wait lets the posted toast
		// appear.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(50);
	}

	@Test
	public void recordStoresTheHitsWithRisingTimes() {
		recordPads0Then1();
		List<String> notes = notes();
		assertEquals(2, notes.size());
		assertTrue(notes.get(0).startsWith("0@"));
		long gap = GameResources.liste.get(1).getTime() - GameResources.liste.get(0).getTime();
		// 400 ms at 0.01 s per tick is about 40 ticks. The range 30 to 45 leaves slack around
		// that.
		assertTrue(notes.get(1).startsWith("1@") && gap >= 30 && gap <= 45);
	}

	@Test
	public void playRepeatsTheNotesAtTheirTimesAndEnds() {
		recordPads0Then1();
		sounds.clear();
		tap(X, PLAY);
		// The Play tap's own 100 ms reach note 0, which was recorded about 100 ms after Record.
		// Its pad first pauses pad 1, the last one played.
		assertEquals(Arrays.asList("pause1", "play0"), sounds);
		frames(200);
		// 200 ms later, still short of note 1, about 400 ms after note 0, nothing new has played.
		assertEquals(2, sounds.size());
		frames(300);
		assertEquals(Arrays.asList("pause1", "play0", "pause0", "play1"), sounds);
		// After the last note the play timer stops itself, which nulls playTimerHandler.
		assertNull(GameResources.playTimerHandler);
	}

	@Test
	public void savedRecordingIsListedAndLoadedBack() {
		recordPads0Then1();
		List<String> notes = notes();
		save("beat");
		assertEquals("Saved beat", ShadowToast.getTextOfLatestToast());

		// Recording again empties liste, so the equality check below proves the file was read
		// back.
		tap(X, RECORD);
		tap(X, STOP);
		tap(X, LIST);
		ShadowAlertDialog list = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
		// The list shows the name without its .rec suffix.
		assertEquals("beat", list.getItems()[0]);
		list.clickOnItem(0);
		assertEquals(notes, notes());
	}

	@Test
	public void emptyRecordingOrNameIsNotWritten() {
		tap(X, PLAY);
		assertEquals("Nothing recorded", ShadowToast.getTextOfLatestToast());
		assertTrue(sounds.isEmpty());
		tap(X, SAVE);
		assertEquals("Nothing recorded to save", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestDialog());
		tap(X, LIST);
		assertEquals("No saved recordings", ShadowToast.getTextOfLatestToast());

		recordPads0Then1();
		// A name of only spaces trims to empty, so no file is written.
		save(" ");
		assertEquals("Enter a name to save", ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.fileList().length);
	}
}
