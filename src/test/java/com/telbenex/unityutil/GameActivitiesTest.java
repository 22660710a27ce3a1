/*
 * Checks that each game activity becomes Unity's current activity on launch and keeps the Giftiz
 * SDK pointed at itself through pause and resume, and that the two table tennis activities each
 * log their own onCreate message.
 */
package com.telbenex.unityutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.purplebrain.giftiz.sdk.GiftizSDK;
import com.telbenex.badminton.GGBadmintonNativeActivity;
import com.telbenex.tabletennis.GGTableTennisActivity;
import com.telbenex.tabletennis.GGTableTennisNativeActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivitiesTest {

	/** Starts the activity, pauses and resumes it: Giftiz must follow that very activity. */
	private void startPauseResume(Class<? extends Activity> type) {
		// setup() runs onCreate, onStart and onResume, so both the Unity and Giftiz statics are
		// already set when the first asserts run.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
		Activity activity = controller.get();
		assertSame(activity, UnityPlayer.currentActivity);
		assertSame(activity, GiftizSDK.activityInFront);

		controller.pause();
		// GiftizSDK clears the activity in front only when the paused activity is that same one.
		assertNull(GiftizSDK.activityInFront);

		controller.resume();
		assertSame(activity, GiftizSDK.activityInFront);
	}

	private String customActivityLog() {
		// Takes the first entry under the tag; get(0) throws if the activity logged nothing there.
		return ShadowLog.getLogsForTag("CustomActivity").get(0).msg;
	}

	@Test
	public void badmintonStartsWithGiftiz() {
		startPauseResume(GGBadmintonNativeActivity.class);
	}

	@Test
	public void tableTennisStartsWithGiftiz() {
		startPauseResume(GGTableTennisActivity.class);
		assertEquals("onCreate", customActivityLog());
	}

	@Test
	public void tableTennisNativeStartsWithGiftiz() {
		startPauseResume(GGTableTennisNativeActivity.class);
		assertEquals("native onCreate", customActivityLog());
	}
}
