/*
 * Ends recording and playback through the static stop, which the other recorder buttons also call
 * first. It clears recordStarted, resets the record button's tint, and unregisters and nulls
 * playTimerHandler. Nulling it also stops GameTimer from advancing recordCounter.
 */
package com.obdeto.drumsolo.recorder;

import android.app.Activity;

import com.obdeto.drumsolo.GameResources;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Ends the recording and the playback.
 */
public class StopSprite extends RecorderButton {

	public StopSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pActivity);
	}

	@Override
	protected void onPress() {
		stop();
	}

	public static void stop() {
		GameResources.recordStarted = false;
		GameResources.recordSprite.setColor(1, 1, 1);
		// The null check lets stop run when no playback is active.
		if (GameResources.playTimerHandler != null) {
			GameResources.engine.unregisterUpdateHandler(GameResources.playTimerHandler);
			GameResources.playTimerHandler = null;
		}
	}
}
