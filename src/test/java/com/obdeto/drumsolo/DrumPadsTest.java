/*
 * Checks pad playing, the multi-touch toggle, the mirror button and the ads-free button by tapping
 * the 800x480 screen through DrumTest and reading the sounds list.
 */
package com.obdeto.drumsolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;

import java.util.Arrays;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DrumPadsTest extends DrumTest {
	// Screen points inside one pad alone.
	static final float[] PAD0 = {330, 156};
	/**
	 * PAD0 and PAD1 lie at the same height, in pads 0 and 1.
	 */
	static final float[] PAD1 = {500, 156};

	@Test
	public void tappedPadPausesThePreviousNoteThenPlaysAndAnimates() {
		tap(PAD0[0], PAD0[1]);
		tap(PAD1[0], PAD1[1]);
		// Multi-touch starts off; the first previous note is 0.
		assertEquals(Arrays.asList("pause0", "play0", "pause0", "play1"), sounds);
		// The tapped pad is still scaled up 100 ms after the tap.
		assertTrue(GameResources.notaSprites[1].getScaleX() > 1);
	}

	@Test
	public void heldFingerPlaysOnceAndTwoFingersPlayTwoPads() {
		// Turns multi-touch on, after which a pad plays without first pausing the previous note.
		tap(775, 25);
		touch(MotionEvent.ACTION_DOWN, PAD0[0], PAD0[1]);
		touch(MotionEvent.ACTION_MOVE, PAD0[0] + 5, PAD0[1]);
		// Holding the finger for half a second, moved by 5 pixels, adds no sound; only the down
		// plays.
		frames(500);
		assertEquals(Arrays.asList("play0"), sounds);
		// A second pointer going down on PAD1 while PAD0 is held plays pad 1 alone.
		touch(MotionEvent.ACTION_DOWN, PAD0[0], PAD0[1], PAD1[0], PAD1[1]);
		assertEquals(Arrays.asList("play0", "play1"), sounds);
	}

	@Test
	public void toggleFlipsMultiTouchAndItsTile() {
		LongPlayButton toggle = (LongPlayButton) GameResources.engine.getScene().getTouchAreas().get(8);
		tap(775, 25);
		assertTrue(GameResources.multiTouchPlay);
		assertEquals(LongPlayButton.UNMUTE, toggle.getCurrentTileIndex());
		tap(775, 25);
		assertFalse(GameResources.multiTouchPlay);
		assertEquals(LongPlayButton.MUTE, toggle.getCurrentTileIndex());
	}

	@Test
	public void mirrorKeepsButtonsInPlaceAndMirrorsDrumTouches() {
		Scene scene = GameResources.engine.getScene();
		tap(25, 25);
		frames(500);
		// A scale of -1 with x at 800 maps scene x to screen 800 - x, so pad 0's point at 330 now
		// sits under 470.
		assertEquals(-1, scene.getScaleX(), 0);
		assertEquals(800, scene.getX(), 0);
		assertTrue(GameResources.recordSprite.isFlippedHorizontal());
		// A tap at 800 - 330 = 470 reaches pad 0, which shows that touches are mirrored too.
		tap(800 - PAD0[0], PAD0[1]);
		assertEquals(Arrays.asList("pause0", "play0"), sounds);
		// The record button still answers at its unmirrored screen place, 775,185.
		tap(775, 185);
		assertTrue(GameResources.recordStarted);

		tap(25, 25);
		frames(500);
		assertEquals(1, scene.getScaleX(), 0);
		assertEquals(0, scene.getX(), 0);
		assertEquals(750, GameResources.recordSprite.getX(), 0);
	}

	@Test
	public void adsFreeOpensTheStoreOnTheSecondTap() {
		// 25,200 is the ads-free button. A first tap only shows a toast.
		tap(25, 200);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(25, 200);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.obdeto.drumsoloelite", intent.getDataString());

		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a further tap opens no store page.
		shadowOf(manager).setActiveNetworkInfo(null);
		tap(25, 200);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
