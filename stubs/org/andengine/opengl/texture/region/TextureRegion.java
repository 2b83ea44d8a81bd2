// Stand-in for AndEngine.
package org.andengine.opengl.texture.region;

/** A plain region is a tiled region of one tile. */
public class TextureRegion implements ITiledTextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
