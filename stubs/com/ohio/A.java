// Stand-in for a closed outside SDK (com.ohio): it only logs that the app called it.
package com.ohio;

import android.app.Activity;
import android.util.Log;

public class A {
	public static void f(Activity pActivity) {
		Log.i("com.ohio", "A.f");
	}
}
