/*
 * A touchable sprite that promotes the ads-free edition. Each press plays a short grow-and-shrink
 * pulse. A press within three seconds of the last prompt opens that edition's store page through
 * goToMarket. Each sprite keeps its own lastPress time. The prompt toast is posted to the
 * activity's UI thread because toasts must be shown from that thread.
 */
package com.obdeto.drumsolo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
	private Activity mActivity;
	/**
	 * Holds the wall-clock millis of the press that last showed the prompt. It starts at 0, so the
	 * first press always shows the prompt rather than opening the store.
	 */
	private long lastPress;
	
	public AdsFreeSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = pActivity;
	}

	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// The pulse scales up to 1.3 over 0.2 s and back to 1 over another 0.2 s, whichever
			// branch follows.
			this.registerEntityModifier(new SequenceEntityModifier(
					new ScaleModifier(0.2f, 1f, 1.3f),
					new ScaleModifier(0.2f, 1.3f, 1f)));
			
			// A second press within 3 seconds opens the store page
			long cTime = System.currentTimeMillis();
			// Example: a prompt at t=10000 and a next press at 12500 give 2500 ≤ 3000, so the
			// store opens. lastPress is not updated on that branch, so another press before 13000
			// also opens the store.
			if(cTime - lastPress > 3000) {
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
					}
				});
				lastPress = cTime;
			}else {
				goToMarket(mActivity);
			}
			
			return true;
		}
		return false;
	}

	/** Opens the ads-free app's store page: the store app, else the web page; nothing without a network. */
	public static void goToMarket(Activity pActivity) {
		if (isNetworkAvailable(pActivity)) {
			Uri uri = Uri.parse("market://details?id=com.obdeto.drumsoloelite");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// NO_HISTORY keeps the store activity off the back stack once the user leaves it, and
			// NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				pActivity.startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				pActivity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ "com.obdeto.drumsoloelite")));
			}
		}
	}
	
	/**
	 * This check is the same as AdManager.isNetworkAvailable: a non-null active network counts as
	 * available.
	 */
	private static boolean isNetworkAvailable(Context pContext) {
		ConnectivityManager manager = (ConnectivityManager) pContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager.getActiveNetworkInfo() != null;
	}

}
