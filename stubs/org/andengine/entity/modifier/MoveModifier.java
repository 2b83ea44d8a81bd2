// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends DurationEntityModifier {
	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, pFromX, pToX, pFromY, pToY);
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setPosition(pValues[0], pValues[1]);
	}
}
