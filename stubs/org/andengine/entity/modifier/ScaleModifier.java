// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends DurationEntityModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
	}

	public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
		super(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setScale(pValues[0], pValues[1]);
	}
}
