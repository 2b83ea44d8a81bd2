/*
 * Holds, in one shared instance, the four regions that the more-games button and panel draw, each
 * loaded from gfx/ through ResourceManager.loadRegion. Both load methods must run before
 * MoreGameSprite or MoreGameEntity is built, because their constructors read these fields.
 */
package com.obdeto.drumsolo.moregames;

import android.app.Activity;

import com.obdeto.drumsolo.ResourceManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Loads the art of the more-games button and panel from assets/gfx.
 */
public class ResourceManagerMoreGames {
	private static final ResourceManagerMoreGames INSTANCE = new ResourceManagerMoreGames();

	public ITextureRegion mMoreGamesRegion;
	public ITextureRegion mAppIconRegion;
	public ITextureRegion mBackgroundRegion;
	public ITextureRegion mCloseRegion;

	public static ResourceManagerMoreGames getInstance() {
		return INSTANCE;
	}

	public void loadAppIconTextures(Engine pEngine, Activity pActivity) throws IOException {
		mMoreGamesRegion = ResourceManager.loadRegion(pEngine, pActivity, "more.png", 1);
		mAppIconRegion = ResourceManager.loadRegion(pEngine, pActivity, "appicon.png", 1);
	}

	public void loadBackgroundTextures(Engine pEngine, Activity pActivity) throws IOException {
		mBackgroundRegion = ResourceManager.loadRegion(pEngine, pActivity, "moregames_bg.png", 1);
		mCloseRegion = ResourceManager.loadRegion(pEngine, pActivity, "close.png", 1);
	}
}
