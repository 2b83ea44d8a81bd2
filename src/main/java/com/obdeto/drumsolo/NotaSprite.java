/*
 * Draws one drum that plays its sound and runs a short pulse animation when a pointer lands on it.
 * A hit is detected in two ways: through the engine's onAreaTouched on ACTION_DOWN, and by polling
 * the shared pointer lists in onManagedUpdate on every frame, which lets a finger slide onto a
 * drum or hit several drums at once. The press flag ensures a drum plays only once per continuous
 * contact. cal sets the flag, and cek clears it once no pointer is inside the drum's box. While
 * recording is active, each hit is also appended to GameResources.liste with the current record
 * counter.
 */
package com.obdeto.drumsolo;

import com.obdeto.drumsolo.recorder.NotaDomain;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class NotaSprite extends Sprite {

	private boolean touched;
	/**
	 * Hit box in scene coordinates, computed once in the constructor. Scale and rotation
	 * animations do not change it.
	 */
	float x1, x2, y1, y2;
	private ParallelEntityModifier sNoteSequenceModifier = null;

	private Random rand = new Random();
	private int mSound;
	private float COLOR1;
	private float COLOR2;
	private float COLOR3;
	private int ROTATION_DEGREE = 10;
	private float SCALE_FACTOR = 1.1f;
	/**
	 * True while a pointer stays on the drum, which blocks cal from playing again until cek clears
	 * it.
	 */
	private boolean press = false;

	public NotaSprite(float pX, float pY, int drumSerial,

	int pSound, Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[drumSerial],
				pEngine.getVertexBufferObjectManager());

		this.loadXY(pX, pY);
		mSound = pSound;
	}

	/**
	 * Does nothing if the drum is already pressed, so the onAreaTouched path and the per-frame
	 * poll in the same frame trigger only one play.
	 */
	public void cal() {
		if (press == false) {

			// In single-touch mode the previously playing note is paused first, so only one drum
			// rings at a time.
			if (!GameResources.multiTouchPlay) {
				ResourceManager.getInstance().mNoteSound[GameResources.playingNote]
						.pause();
			}

			record();
			ResourceManager.getInstance().mNoteSound[mSound].play();
			GameResources.playingNote = mSound;
			press = true;
			// Removes the previous animation if it is still running, so rapid hits restart the
			// pulse instead of stacking modifiers.
			if (sNoteSequenceModifier != null) {
				this.unregisterEntityModifier(sNoteSequenceModifier);
			}

			// Each channel falls in [0.5, 1.0). For example, nextFloat() = 0.4 gives 0.7, so the
			// tint never goes very dark.
			COLOR1 = rand.nextFloat() * 0.5F + 0.5F;
			COLOR2 = rand.nextFloat() * 0.5F + 0.5F;
			COLOR3 = rand.nextFloat() * 0.5F + 0.5F;

			// Fades from white to the random tint in 0.1 s, and colorModifier2 fades back to white
			// in another 0.1 s.
			ColorModifier colorModifier = new ColorModifier(
					0.1F,
					1,
					COLOR1,
					1,
					COLOR2
					,
					1,
					COLOR3);
			ColorModifier colorModifier2 = new ColorModifier(
					0.1F,
					COLOR1,
					1,
					COLOR2
					,
					1,
					COLOR3,
					1);

			final SequenceEntityModifier colorSequenceEntityModifier = new SequenceEntityModifier(
					colorModifier, colorModifier2);

			// Two 0.1 s pulses up to 1.1x and back, 0.2 s in total.
			final ScaleModifier s1 = new ScaleModifier(0.05F, 1.0F,
					SCALE_FACTOR);
			final ScaleModifier s2 = new ScaleModifier(0.05F, SCALE_FACTOR,
					1.0F);

			final ScaleModifier s3 = new ScaleModifier(0.05F, 1.0F,
					SCALE_FACTOR);
			final ScaleModifier s4 = new ScaleModifier(0.05F, SCALE_FACTOR,
					1.0F);

			SequenceEntityModifier scaleSequenceEntityModifier = new SequenceEntityModifier(
					s1, s2, s3, s4);

			// Rocks 0 to +10 to -10 to 0 degrees over 0.05 + 0.1 + 0.04 = 0.19 s. All three
			// sequences run in parallel and end within about 0.2 s of each other.
			final RotationModifier r1 = new RotationModifier(0.05F, 0F,
					ROTATION_DEGREE);
			final RotationModifier r2 = new RotationModifier(0.1F,
					ROTATION_DEGREE, -ROTATION_DEGREE);
			final RotationModifier r3 = new RotationModifier(0.04F,
					-ROTATION_DEGREE, 0F);

			SequenceEntityModifier rotateSequenceEntityModifier = new SequenceEntityModifier(
					r1, r2, r3);

			ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(
					scaleSequenceEntityModifier, colorSequenceEntityModifier,
					rotateSequenceEntityModifier);

			sNoteSequenceModifier = parallelEntityModifier;
			this.registerEntityModifier(parallelEntityModifier);

		}
	}

	private void record() {

		// A hit is stored only while recording is on. The entry holds the sound index and the
		// current record counter as its time.
		if (GameResources.recordStarted) {
			NotaDomain notaDomain = new NotaDomain();
			notaDomain.setNormal(true);
			notaDomain.setNota(mSound);
			notaDomain.setTime(GameResources.recordCounter);
			GameResources.liste.add(notaDomain);

		}

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// The check uses the stored box in scene coordinates rather than the local touch
			// position, and the strict comparisons exclude points that lie exactly on an edge.
			if (pSceneTouchEvent.getX() > x1 && pSceneTouchEvent.getX() < x2
					&& pSceneTouchEvent.getY() > y1
					&& pSceneTouchEvent.getY() < y2) {
				cal();
			}
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

	private void loadXY(float pX, float pY) {

		x1 = pX;
		// Uses the unscaled sprite size. For example, a 100-pixel-wide drum at x=270 spans 270 to
		// 370.
		x2 = getWidth() + pX;
		y1 = pY;
		y2 = getHeight() + pY;
	}

	private void cek() {

		if (press == true) {

			press = false;

		}

	}

	/**
	 * Runs every frame. If any stored pointer is strictly inside the box, the drum is hit, and cal
	 * ignores it if it is already pressed; otherwise the press is released so the next contact
	 * plays again.
	 */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {

		touched = false;

		for (int i = 0; i < GameResources.xFloatList.size(); i++) {
			if (GameResources.xFloatList.get(i) > x1
					&& GameResources.xFloatList.get(i) < x2
					&& GameResources.yFloatList.get(i) > y1
					&& GameResources.yFloatList.get(i) < y2) {

				touched = true;

			}
		}

		if (touched) {

			cal();
		}

		else {

			cek();
		}

		super.onManagedUpdate(pSecondsElapsed);
	}
}
