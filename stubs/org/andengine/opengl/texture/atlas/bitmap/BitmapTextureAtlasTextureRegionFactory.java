// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Only the image size is read here and split into tiles; AndEngine also places the image
		// in the atlas.
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		return new TextureRegion(options.outWidth / pTileColumns, options.outHeight / pTileRows);
	}
}
