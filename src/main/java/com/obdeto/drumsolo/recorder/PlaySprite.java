/*
 * Plays GameResources.liste back by registering a timer that fires every GameTimer.TICK_SECONDS.
 * On each firing it calls the pad's cal for every note whose tick recordCounter has reached.
 * GameTimer advances recordCounter while playTimerHandler is set, and GameResources.index marks
 * the next note to play. The loop stops at the first note that is not yet due, so the notes must
 * be in rising time order.
 */
package com.obdeto.drumsolo.recorder;

import android.app.Activity;

import com.obdeto.drumsolo.GameResources;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Plays the recording back through the pads, each note at its recorded tick, and ends after the
 * last one.
 */
public class PlaySprite extends RecorderButton {

	public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pActivity);
	}

	@Override
	protected void onPress() {
		// Stopping first ends any recording or earlier playback, so only one play timer runs at a
		// time.
		StopSprite.stop();
		if (GameResources.liste.isEmpty()) {
			toast("Nothing recorded");
			return;
		}
		GameResources.recordCounter = 0;
		GameResources.index = 0;
		GameResources.playTimerHandler = new TimerHandler(GameTimer.TICK_SECONDS, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// A while rather than an if, so every note due by the same tick plays on that
				// tick. Two notes at tick 10 both fire once recordCounter reaches 10.
				while (GameResources.index < GameResources.liste.size()
						&& GameResources.liste.get(GameResources.index).getTime() <= GameResources.recordCounter) {
					GameResources.notaSprites[GameResources.liste.get(GameResources.index).getNota()].cal();
					GameResources.index++;
				}
				// After the last note the timer stops itself, which also stops GameTimer from
				// advancing recordCounter.
				if (GameResources.index >= GameResources.liste.size()) {
					StopSprite.stop();
				}
			}
		});
		GameResources.engine.registerUpdateHandler(GameResources.playTimerHandler);
	}
}
