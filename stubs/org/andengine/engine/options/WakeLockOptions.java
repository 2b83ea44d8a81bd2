// Stand-in for AndEngine.
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
