// Stand-in for a closed outside SDK (com.ohio): it only logs that the app called it.
package com.ohio;

import android.app.Activity;
import android.util.Log;

public class AndroidSystemszss {
	public static void init(Activity pActivity) {
		Log.i("com.ohio", "init");
	}

	public static void onPermissionGranted(Activity pActivity) {
		Log.i("com.ohio", "onPermissionGranted");
	}
}
