/*
 * Starts a recording. It stops anything running, empties GameResources.liste and resets
 * recordCounter to 0, so note times count from this press. It then tints the button red until
 * StopSprite.stop resets the colour.
 */
package com.obdeto.drumsolo.recorder;

import android.app.Activity;

import com.obdeto.drumsolo.GameResources;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Starts a new recording; the button stays tinted red until Stop.
 */
public class RecordSprite extends RecorderButton {

	public RecordSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pActivity);
	}

	@Override
	protected void onPress() {
		StopSprite.stop();
		GameResources.liste.clear();
		GameResources.recordCounter = 0;
		GameResources.recordStarted = true;
		setColor(1, 0.3f, 0.3f);
	}
}
