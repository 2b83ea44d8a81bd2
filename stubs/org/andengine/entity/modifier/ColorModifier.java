// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends DurationEntityModifier {
	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		this(pDuration, pFromColor.getRed(), pToColor.getRed(), pFromColor.getGreen(), pToColor.getGreen(),
				pFromColor.getBlue(), pToColor.getBlue());
	}

	public ColorModifier(float pDuration, float pFromRed, float pToRed, float pFromGreen, float pToGreen,
			float pFromBlue, float pToBlue) {
		super(pDuration, pFromRed, pToRed, pFromGreen, pToGreen, pFromBlue, pToBlue);
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setColor(pValues[0], pValues[1], pValues[2]);
	}
}
