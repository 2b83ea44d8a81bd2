// Stand-in for AndEngine.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	private final SoundPool mSoundPool;

	/**
	 * AndEngine's own constructor builds the pool itself.
	 */
	public SoundManager(SoundPool pSoundPool) {
		mSoundPool = pSoundPool;
	}

	public SoundPool getSoundPool() {
		return mSoundPool;
	}
}
