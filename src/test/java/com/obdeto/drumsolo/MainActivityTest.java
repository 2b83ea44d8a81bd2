/*
 * Checks the started activity: the contents of its scene, the back button's press-twice exit, the
 * SDK calls made on permission results, and the more-games panel's cycle of opening, use and
 * closing.
 */
package com.obdeto.drumsolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.obdeto.drumsolo.moregames.MoreGameEntity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends DrumTest {

	@Test
	public void startBuildsTheScene() {
		Scene scene = GameResources.engine.getScene();
		assertEquals(17, scene.getTouchAreas().size());
		for (int i = 0; i < 8; i++) {
			// Every pad region is 120 pixels wide.
			assertEquals(120, GameResources.notaSprites[i].getWidth(), 0);
		}
		// The panel is the last child attached, so it draws over everything else.
		Entity panel = scene.getLastChild();
		assertTrue(panel instanceof MoreGameEntity);
		assertEquals(-800, panel.getX(), 0);
		assertFalse(panel.isVisible());
		assertNotNull(GameResources.gameTimer);
		// Start alone gives two SDK calls, seen as two log lines under its tag.
		assertEquals(2, ShadowLog.getLogsForTag("com.ohio").size());
	}

	@Test
	public void backTwiceWithinThreeSecondsExits() {
		// While adScene is set, back does nothing: it shows no toast and does not finish.
		GameResources.adScene = true;
		activity.onBackPressed();
		activity.onBackPressed();
		assertNull(ShadowToast.getLatestToast());
		assertFalse(activity.isFinishing());

		GameResources.adScene = false;
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void grantedPermissionReachesTheSdk() {
		int[] granted = {PackageManager.PERMISSION_GRANTED};
		// A denied result, an empty result and a granted result for 3003 add no log line. Only
		// granted results for 3001 and 3002 reach the SDK, one line each.
		activity.onRequestPermissionsResult(3001, new String[1], new int[] {PackageManager.PERMISSION_DENIED});
		activity.onRequestPermissionsResult(3002, new String[0], new int[0]);
		activity.onRequestPermissionsResult(3003, new String[1], granted);
		assertEquals(2, ShadowLog.getLogsForTag("com.ohio").size());
		activity.onRequestPermissionsResult(3001, new String[1], granted);
		activity.onRequestPermissionsResult(3002, new String[1], granted);
		assertEquals(4, ShadowLog.getLogsForTag("com.ohio").size());
	}

	@Test
	public void panelOpensSendsToTheStoreAndCloses() {
		Entity panel = GameResources.engine.getScene().getLastChild();
		// 25,255 is the more-games button.
		tap(25, 255);
		assertTrue(panel.isVisible());
		assertEquals(0, panel.getX(), 0);
		assertFalse(GameResources.recordSprite.isVisible());
		assertTrue(GameResources.adScene);
		// With the panel up, neither the record button nor a pad reacts. The panel's background
		// takes the touches and the buttons are unregistered.
		tap(775, 185);
		tap(DrumPadsTest.PAD0[0], DrumPadsTest.PAD0[1]);
		assertFalse(GameResources.recordStarted);
		assertTrue(sounds.isEmpty());
		// Back is ignored while adScene is set.
		activity.onBackPressed();
		assertNull(ShadowToast.getLatestToast());

		// 400,240 falls inside the app icon placed at 340,180.
		tap(400, 240);
		assertEquals("market://details?id=com.obdeto.drumsoloelite",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// 775,25 hits the close button at 750,0.
		tap(775, 25);
		assertFalse(panel.isVisible());
		assertEquals(-800, panel.getX(), 0);
		assertTrue(GameResources.recordSprite.isVisible());
		// After the panel closes, both the recorder and the back button work again.
		tap(775, 185);
		assertTrue(GameResources.recordStarted);
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
	}
}
