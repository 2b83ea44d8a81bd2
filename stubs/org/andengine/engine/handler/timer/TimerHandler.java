// Stand-in for AndEngine.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mCallbackTriggered;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mSecondsElapsed += pSecondsElapsed;
		while (!mCallbackTriggered && mSecondsElapsed >= mTimerSeconds) {
			mSecondsElapsed -= mTimerSeconds;
			mCallbackTriggered = !mAutoReset;
			mTimerCallback.onTimePassed(this);
		}
	}
}
