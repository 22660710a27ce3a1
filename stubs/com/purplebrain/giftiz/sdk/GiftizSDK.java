// Stand-in for the Giftiz SDK (a reward service no registry serves): it keeps which main activity
// is in front.
package com.purplebrain.giftiz.sdk;

import android.app.Activity;

public class GiftizSDK {
	public static Activity activityInFront;

	public static void onResumeMainActivity(Activity activity) {
		activityInFront = activity;
	}

	public static void onPauseMainActivity(Activity activity) {
		if (activityInFront == activity) {
			activityInFront = null;
		}
	}
}
