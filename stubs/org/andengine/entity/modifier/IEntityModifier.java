// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	/** Moves on by at most pSecondsElapsed and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();
}
