package com.obdeto.drumsolo.recorder;

import android.app.Activity;
import android.widget.Toast;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A recorder button: a touch down on it runs onPress.
 */
public abstract class RecorderButton extends Sprite {
	protected final Activity mActivity;

	public RecorderButton(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = pActivity;
	}

	protected abstract void onPress();

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			onPress();
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	/** Toasts need the UI thread, and a touch callback is not guaranteed to run on it. */
	protected void toast(final String pText) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mActivity, pText, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
