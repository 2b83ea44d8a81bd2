/*
 * Loads the game's textures and drum sounds into one shared ResourceManager, whose public fields
 * the rest of the game reads once loading is done. Each image goes through loadRegion, which gives
 * it an atlas of its own, loads that atlas and returns the region. ResourceManagerMoreGames uses
 * loadRegion for its images too. Every field starts out null, or as an array of nulls, so the
 * matching load method must run before any sprite reads it.
 */
package com.obdeto.drumsolo;

import android.app.Activity;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Loads the game's art from assets/gfx and the drum sounds from assets/mfx, once for the whole
 * game.
 */
public class ResourceManager {
	/**
	 * Created when the class loads, so getInstance never returns null and every caller shares the
	 * same fields.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	public ITextureRegion mBackRegion;
	public ITextureRegion mBackgroundTextureRegion;
	/**
	 * Indexed by pad number 0 to 7, and filled from drum0.png to drum7.png. The array size of 8
	 * sets how many are loaded.
	 */
	public ITextureRegion[] mNormalNotesTextureRegion = new ITextureRegion[8];
	/**
	 * Same 8 slots as the textures, so a pad's texture and its sound share one index.
	 */
	public Sound[] mNoteSound = new Sound[8];
	public ITiledTextureRegion mButtonTextureRegion;
	public ITextureRegion mAdsFreeRegion;
	public ITextureRegion mPlayRegion;
	public ITextureRegion mRecordRegion;
	public ITextureRegion mStopRegion;
	public ITextureRegion mSaveRegion;
	public ITextureRegion mListRegion;
	public ITextureRegion mChangeScreenRegion;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	public void loadBackgroundTextures(Engine pEngine, Activity pActivity) throws IOException {
		mBackRegion = loadRegion(pEngine, pActivity, "back.png", 1);
		mBackgroundTextureRegion = loadRegion(pEngine, pActivity, "background.png", 1);
	}

	public void loadDrumTextures(Engine pEngine, Activity pActivity) throws IOException {
		for (int i = 0; i < mNormalNotesTextureRegion.length; i++) {
			mNormalNotesTextureRegion[i] = loadRegion(pEngine, pActivity, "drum" + i + ".png", 1);
		}
	}

	public void loadSounds(Engine pEngine, Activity pActivity) throws IOException {
		// The base path is a static setting of SoundFactory, so it is set before the loop, and the
		// file names are taken relative to it.
		SoundFactory.setAssetBasePath("mfx/");
		for (int i = 0; i < mNoteSound.length; i++) {
			mNoteSound[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pActivity, "drum" + i + ".wav");
		}
	}

	public void loadGameButtonTextures(Engine pEngine, Activity pActivity) throws IOException {
		// The only region with two columns: multitouch.png is cut into two tiles side by side.
		mButtonTextureRegion = loadRegion(pEngine, pActivity, "multitouch.png", 2);
		mAdsFreeRegion = loadRegion(pEngine, pActivity, "adsfree.png", 1);
		mPlayRegion = loadRegion(pEngine, pActivity, "play.png", 1);
		mRecordRegion = loadRegion(pEngine, pActivity, "record.png", 1);
		mStopRegion = loadRegion(pEngine, pActivity, "stop.png", 1);
		mSaveRegion = loadRegion(pEngine, pActivity, "save.png", 1);
		mListRegion = loadRegion(pEngine, pActivity, "list.png", 1);
		mChangeScreenRegion = loadRegion(pEngine, pActivity, "changescreen.png", 1);
	}

	/** Loads one image from assets/gfx, cut into pTileColumns tiles side by side, into an atlas of its own. */
	public static ITiledTextureRegion loadRegion(Engine pEngine, Activity pActivity, String pFileName, int pTileColumns)
			throws IOException {
		// Set on every call because the base path is static and shared. A name like back.png then
		// resolves under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The image is placed at 0,0 with nothing else on the atlas, so each image must fit within
		// 1024x512 pixels.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(pEngine.getTextureManager(), 1024, 512);
		// Cuts the image into pTileColumns equal tiles in one row. A 240-pixel-wide image with 2
		// columns gives two tiles 120 pixels wide.
		ITiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, pActivity,
				pFileName, 0, 0, pTileColumns, 1);
		// The region can only be drawn once its atlas has been loaded.
		atlas.load();
		return region;
	}
}
