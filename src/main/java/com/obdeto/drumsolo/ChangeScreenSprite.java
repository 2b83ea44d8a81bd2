/*
 * A button that mirrors the whole scene left-to-right on each press and toggles
 * GameResources.turned to record which way it faces. Over 0.3 s, the scene's x scale moves between
 * 1 and -1 while it shifts by 800 units, which keeps the mirrored scene on screen in an 800-wide
 * layout. The shared sprite list must hold at least 17 entries. Entries from index 9 have their
 * texture flipped, and entries 8 to 16 get their x position mirrored.
 */
package com.obdeto.drumsolo;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {
	private List<Sprite> mFlipSpriteList;
	private Scene mScene;
	private Activity mActivity;

	public ChangeScreenSprite(float pX, float pY,
							  ITextureRegion pTextureRegion,
							  VertexBufferObjectManager pVertexBufferObjectManager,
							  Activity pActivity, Scene pScene,
							  List<Sprite> pFlipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = pActivity;
		this.mScene = pScene;
		this.mFlipSpriteList = pFlipSpriteList;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Mirror the whole scene horizontally
			if (GameResources.turned == false) {
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, 1, -1, 1, 1), new MoveModifier(0.3f, 0, 800, 0, 0)));
				GameResources.turned = true;
			} else {
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, -1, 1, 1, 1), new MoveModifier(0.3f, 800, 0, 0, 0)));
				GameResources.turned = false;
			}

			int totalButtonCount=17;
			int hudButtonsCount=9;

			for (int i = 0; i < totalButtonCount; i++) {
				if (i > 8) {
					mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);
				}
			}
			// HUD buttons follow the 8 drum buttons in the list
			for (int i = 0; i < hudButtonsCount; i++) {
				Sprite sprite = mFlipSpriteList.get(i + 8);
				// This reflects the sprite about x=800. A sprite at x=100 with width 50 moves to
				// 800-150=650, and the next press moves it back to 100.
				sprite.setPosition(800 - (sprite.getX() + sprite.getWidth()), sprite.getY());
			}
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
