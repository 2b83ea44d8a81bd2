// Stand-in for AndEngine.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	private final float mWidth;
	private final float mHeight;
	private boolean mFlippedHorizontal;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX, pY);
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
		mScaleCenterX = mWidth / 2;
		mScaleCenterY = mHeight / 2;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public boolean isFlippedHorizontal() {
		return mFlippedHorizontal;
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	@Override
	public boolean contains(float pX, float pY) {
		// Rotation is ignored here, unlike AndEngine, whose hit test uses the sprite's full
		// transform.
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
