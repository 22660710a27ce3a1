/*
 * Unity player activity that logs its creation, registers itself with the GGGiftizPlugin
 * singleton, and forwards each pause and resume to that singleton after the Unity player has
 * handled them.
 */
package com.telbenex.tabletennis;

import android.os.Bundle;
import android.util.Log;

import com.telbenex.unityutil.GGGiftizPlugin;
import com.unity3d.player.UnityPlayerActivity;

public class GGTableTennisActivity extends UnityPlayerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d("CustomActivity", "onCreate");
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
