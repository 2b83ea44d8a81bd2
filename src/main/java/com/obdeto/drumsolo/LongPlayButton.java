/*
 * A two-tile toggle button: each touch-down flips GameResources.multiTouchPlay and swaps the tile
 * between MUTE (0) and UNMUTE (1). The flag and the tile are flipped separately, so they only stay
 * in step if they start matched.
 */
package com.obdeto.drumsolo;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;

	public LongPlayButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			GameResources.multiTouchPlay=!GameResources.multiTouchPlay;
			if (this.getCurrentTileIndex() == MUTE) {
				this.setCurrentTileIndex(UNMUTE);
			} else {
				this.setCurrentTileIndex(MUTE);
			}
			return true;
		}
		// Actions other than touch-down fall through to the default Sprite handling.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
