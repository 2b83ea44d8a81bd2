// Stand-in for AndEngine.
package org.andengine.engine.options;

public class RenderOptions {
	public void setDithering(boolean pDithering) {
	}
}
