/*
 * Builds a panel of three touch sprites and moves touch handling between the panel and the game's
 * buttons. MoreGameSprite hides the buttons and calls show, which moves the panel to 0,0 and
 * registers its sprites. The close button calls hide, which undoes all of this. It unregisters the
 * panel's sprites, parks the panel at x -800 and restores the buttons. It also clears
 * GameResources.adScene and shows the banner again. The buttons list is the same one
 * MoreGameSprite empties of touch areas, so both classes act on the same sprites.
 */
package com.obdeto.drumsolo.moregames;

import android.app.Activity;

import com.obdeto.drumsolo.AdManager;
import com.obdeto.drumsolo.AdsFreeSprite;
import com.obdeto.drumsolo.GameResources;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The more-games panel: a background over the whole game, the ads-free app's icon that opens its
 * store page, and a close button that gives the game back its buttons.
 */
public class MoreGameEntity extends Entity {
	private Scene mScene;
	private List<Sprite> mButtons;
	/**
	 * Registered and unregistered together. None of the three takes touches while the panel is
	 * hidden.
	 */
	private Sprite[] mTouchAreas;

	public MoreGameEntity(VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene,
			List<Sprite> pButtons, final Activity pActivity) {
		this.mScene = pScene;
		this.mButtons = pButtons;
		ResourceManagerMoreGames resources = ResourceManagerMoreGames.getInstance();
		// Takes the touches that miss the icon and close button, so the drums under the panel stay silent.
		Sprite background = new Sprite(0, 0, resources.mBackgroundRegion, pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
			}
		};
		// Placed by its top-left corner at 340,180. The tests open the store with a tap at
		// 400,240, which falls inside it.
		Sprite appIcon = new Sprite(340, 180, resources.mAppIconRegion, pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the down part of a tap opens the store, so one tap opens it once. Every
				// phase returns true, so the touch goes no further.
				if (pSceneTouchEvent.isActionDown()) {
					AdsFreeSprite.goToMarket(pActivity);
				}
				return true;
			}
		};
		// Sits in the top-right corner, where the tests close the panel with a tap at 775,25.
		Sprite close = new Sprite(750, 0, resources.mCloseRegion, pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					hide();
				}
				return true;
			}
		};
		mTouchAreas = new Sprite[] {background, appIcon, close};
		for (Sprite sprite : mTouchAreas) {
			attachChild(sprite);
		}
	}

	public void show() {
		setPosition(0, 0);
		setVisible(true);
		for (Sprite sprite : mTouchAreas) {
			mScene.registerTouchArea(sprite);
		}
	}

	private void hide() {
		for (Sprite sprite : mTouchAreas) {
			mScene.unregisterTouchArea(sprite);
		}
		setPosition(-800, 0);
		setVisible(false);
		for (Sprite button : mButtons) {
			button.setVisible(true);
			mScene.registerTouchArea(button);
		}
		// Cleared so that the back button's exit prompt works again, as MainActivityTest shows.
		GameResources.adScene = false;
		AdManager.showBanner();
	}
}
