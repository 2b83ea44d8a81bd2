// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends DurationEntityModifier {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setRotation(pValues[0]);
	}
}
