// Stand-in for AndEngine.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private Entity mParent;
	private boolean mVisible = true;
	protected float mX;
	protected float mY;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;
	private float mRotation;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public float getGreen() {
		return mGreen;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public Entity getLastChild() {
		return mChildren.get(mChildren.size() - 1);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void unregisterEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.remove(pEntityModifier);
	}

	/** Maps a point from the camera into this entity's own space, through each parent's position and scale. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		// Rotation is ignored here, unlike AndEngine, whose conversion undoes the full transform,
		// rotation included.
		float[] point = mParent == null ? new float[] {pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
		point[0] = (point[0] - mX - mScaleCenterX) / mScaleX + mScaleCenterX;
		point[1] = (point[1] - mY - mScaleCenterY) / mScaleY + mScaleCenterY;
		return point;
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
