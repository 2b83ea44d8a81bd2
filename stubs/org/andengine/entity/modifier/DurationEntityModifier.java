// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float[] mFromTo;
	private float mSecondsElapsed;

	/** pFromTo holds a start and an end for each value. */
	protected DurationEntityModifier(float pDuration, float... pFromTo) {
		mDuration = pDuration;
		mFromTo = pFromTo;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		// Always linear here; AndEngine passes this through an ease function, linear by default.
		float percentage = mSecondsElapsed / mDuration;
		float[] values = new float[mFromTo.length / 2];
		for (int i = 0; i < values.length; i++) {
			values[i] = mFromTo[2 * i] + (mFromTo[2 * i + 1] - mFromTo[2 * i]) * percentage;
		}
		onSetValues(pEntity, values);
		return used;
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	protected abstract void onSetValues(Entity pEntity, float[] pValues);
}
