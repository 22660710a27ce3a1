package com.telbenex.unityutil;

import android.app.Activity;

import com.purplebrain.giftiz.sdk.GiftizSDK;

public class GGGiftizPlugin {
	
	private Activity mainActivity;
	private static GGGiftizPlugin instance;
	
	/**
	 * The instance is created on first use and reused afterwards.
	 */
	public static GGGiftizPlugin instance() {
		if (instance == null) {
			instance = new GGGiftizPlugin();
		}
		
		return instance;
	}
	
	/**
	 * The game activity calls this from onCreate; its pause and resume then go on to the Giftiz SDK.
	 */
	public void startUsingGiftizWithActivity(Activity activity) {
		mainActivity = activity;
	}
	
	public void onPauseActivity() {
		GiftizSDK.onPauseMainActivity(mainActivity);
	}
	
	public void onResumeActivity() {
		GiftizSDK.onResumeMainActivity(mainActivity);
	}
}
