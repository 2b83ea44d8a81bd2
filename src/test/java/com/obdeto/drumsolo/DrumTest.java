package com.obdeto.drumsolo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts MainActivity on an 800x480 landscape screen and touches it as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class DrumTest {
	protected MainActivity activity;
	/** What the pads' sounds did, in order: "play0", "pause0", ... */
	protected final List<String> sounds = new ArrayList<>();

	@Before
	public void start() {
		GameResources.recordStarted = false;
		GameResources.liste.clear();
		GameResources.playTimerHandler = null;
		GameResources.playingNote = 0;
		GameResources.xFloatList.clear();
		GameResources.yFloatList.clear();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Sound[] noteSounds = ResourceManager.getInstance().mNoteSound;
		for (int i = 0; i < noteSounds.length; i++) {
			final int note = i;
			noteSounds[i] = new Sound(GameResources.engine.getSoundManager(), 0) {
				@Override
				public void play() {
					sounds.add("play" + note);
				}

				@Override
				public void pause() {
					sounds.add("pause" + note);
				}
			};
		}
		// Both press-twice buttons compare with a last press at time 0.
		frames(4000);
	}

	protected void frames(long pMillis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/** Sends one MotionEvent with a pointer at each x, y pair; the action's pointer is the last. */
	protected void touch(int pAction, float... pXY) {
		int count = pXY.length / 2;
		int[] ids = new int[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = pXY[2 * i];
			coords[i].y = pXY[2 * i + 1];
		}
		int action = count > 1 ? pAction + 5 + ((count - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : pAction;
		long now = SystemClock.uptimeMillis();
		View view = activity.findViewById(R.id.SurfaceViewId);
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, ids, coords, 0, 1, 1, 0, 0, 0, 0));
		frames(50);
	}

	protected void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}
}
