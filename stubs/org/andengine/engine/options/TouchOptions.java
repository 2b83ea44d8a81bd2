// Stand-in for AndEngine.
package org.andengine.engine.options;

public class TouchOptions {
	public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
	}
}
