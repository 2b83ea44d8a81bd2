/*
 * Opens the more-games panel. On a touch down it hides every sprite in the shared buttons list and
 * unregisters its touch area. It then sets GameResources.adScene, hides the banner and shows the
 * MoreGameEntity. The panel's close button reverses these same steps on the same list.
 */
package com.obdeto.drumsolo.moregames;

import com.obdeto.drumsolo.AdManager;
import com.obdeto.drumsolo.GameResources;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The more-games button: hides and disables the game's buttons and brings the panel in.
 */
public class MoreGameSprite extends Sprite {
	private MoreGameEntity mMoreGameEntity;
	private Scene mScene;
	private List<Sprite> mButtons;

	public MoreGameSprite(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager,
			MoreGameEntity pMoreGameEntity, Scene pScene, List<Sprite> pButtons) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mMoreGamesRegion, pVertexBufferObjectManager);
		this.mMoreGameEntity = pMoreGameEntity;
		this.mScene = pScene;
		this.mButtons = pButtons;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			for (Sprite button : mButtons) {
				button.setVisible(false);
				mScene.unregisterTouchArea(button);
			}
			GameResources.adScene = true;
			AdManager.hideBanner();
			mMoreGameEntity.show();
			return true;
		}
		// A move or up falls through to the default Sprite handling.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
