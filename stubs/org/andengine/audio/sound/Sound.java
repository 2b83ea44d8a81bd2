// Stand-in for AndEngine.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mStreamID;

	public Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundPool = pSoundManager.getSoundPool();
		mSoundID = pSoundID;
	}

	public void play() {
		// Full volume, no loop and rate 1 are fixed in this stub, while AndEngine's Sound applies
		// its own volume, the master volume, its loop count and its rate.
		mStreamID = mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
	}

	public void pause() {
		mSoundPool.pause(mStreamID);
	}

	public void stop() {
		mSoundPool.stop(mStreamID);
	}
}
