package com.obdeto.drumsolo.recorder;

import com.obdeto.drumsolo.GameResources;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * The clock of the recorder: advances GameResources.recordCounter by one every TICK_SECONDS while
 * a recording or a playback runs.
 */
public class GameTimer {
	public static final float TICK_SECONDS = 0.01f;

	public GameTimer(Engine pEngine) {
		pEngine.registerUpdateHandler(new TimerHandler(TICK_SECONDS, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (GameResources.recordStarted || GameResources.playTimerHandler != null) {
					GameResources.recordCounter++;
				}
			}
		}));
	}
}
