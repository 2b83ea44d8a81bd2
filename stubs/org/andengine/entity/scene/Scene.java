// Stand-in for AndEngine.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
	private boolean mFrontToBack;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public ArrayList<ITouchArea> getTouchAreas() {
		return mTouchAreas;
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	/** The last registered touch area, drawn on top, is asked first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * The background is dropped here; AndEngine draws it behind the scene.
	 */
	public void setBackground(Background pBackground) {
	}

	public void setBackgroundEnabled(boolean pEnabled) {
	}

	/** Binding a pointer to the area that took its ACTION_DOWN is left out of the stand-in. */
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		ArrayList<ITouchArea> areas = new ArrayList<>(mTouchAreas);
		for (int i = 0; i < areas.size(); i++) {
			ITouchArea area = areas.get(mFrontToBack ? areas.size() - 1 - i : i);
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
