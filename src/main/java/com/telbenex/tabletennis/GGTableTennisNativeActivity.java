package com.telbenex.tabletennis;

import android.os.Bundle;
import android.util.Log;

import com.telbenex.unityutil.GGGiftizPlugin;
import com.unity3d.player.UnityPlayerNativeActivity;

public class GGTableTennisNativeActivity extends UnityPlayerNativeActivity {
	/**
	 * This is the same as the non-native activity, except that it extends the native Unity player
	 * and logs a different message.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d("CustomActivity", "native onCreate");
		// The plugin is handed this activity after super.onCreate has returned.
		GGGiftizPlugin.instance().startUsingGiftizWithActivity(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		GGGiftizPlugin.instance().onPauseActivity();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		GGGiftizPlugin.instance().onResumeActivity();
	}
}
