/*
 * Unity native player activity that hands itself to the GGGiftizPlugin singleton on creation and
 * forwards each pause and resume to that singleton after the superclass has handled it.
 */
package com.telbenex.badminton;

import android.os.Bundle;

import com.telbenex.unityutil.GGGiftizPlugin;
import com.unity3d.player.UnityPlayerNativeActivity;

public class GGBadmintonNativeActivity extends UnityPlayerNativeActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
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
