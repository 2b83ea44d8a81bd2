/*
 * Static ad helpers that act on an ad type and post ad work to the Android UI thread. showAds acts
 * only for the BANNER type and hands the activity to startBannerAds. showInterstitialAndLoadNewOne
 * queues two runnables on the activity's UI thread, and the second one calls startInterstitialAds,
 * so they run in the order posted. hideBanner and showBanner post through GameResources.activity,
 * which must be set before either is called.
 */
package com.obdeto.drumsolo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public class AdManager {
	private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * These are the type codes passed to showAds; only BANNER makes that method do any work.
	 */
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;

	public static void loadInterstitialAd(Activity pActivity) {
	}

	private static void startBannerAds(Activity pActivity) {
	}

	@SuppressWarnings("deprecation")
	public static void showAds(int type, Activity pActivity) {
		if (type == BANNER) {
			startBannerAds(pActivity);
		}
	}

	public static void showInterstitialAndLoadNewOne(Activity pActivity) {
					
		pActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
		pActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.startInterstitialAds();
			}
			
		});
	}

	public static void startInterstitialAds() {
	}

	public static void requestNewInterstitial() {
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Any active network counts as available here, even if it is not yet connected.
		return manager.getActiveNetworkInfo() != null;
	}

	public static void hideBanner() {
		GameResources.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	public static void showBanner() {
		GameResources.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

}
