/*
 * Checks, under Robolectric, that the Google Play games bridge passes lifecycle calls to its
 * GameHelper, signs in on request and tells Unity, and unlocks or shows achievements only while
 * signed in. Each test builds the Badminton activity, hands Unity's current activity to the
 * bridge, then idles the main looper after bridge calls so that posted work has run before the
 * assertions read the helper's state, the log or the started intents.
 */
package com.telbenex.unityutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telbenex.badminton.GGBadmintonNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GGGooglePlayServicesTest {

	private Activity activity;
	private final GGGooglePlayServices services = GGGooglePlayServices.instance();

	@Before
	public void launchGame() {
		activity = Robolectric.buildActivity(GGBadmintonNativeActivity.class).setup().get();
		// UnityPlayer.currentActivity is set in the activity's onCreate, so the activity must be
		// built first or this would pass null.
		services.OnCreate(UnityPlayer.currentActivity);
	}

	private void signIn() {
		services.UnityBeginUserInitiatedSignIn();
		// Runs whatever the sign-in call posted to the main looper, so the assertions that follow
		// see its result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void signInReachesUnity() {
		services.onStart();
		services.onActivityResult(20, Activity.RESULT_OK, null);
		services.onStop();
		// Three entries, one per call above, appear only if the bridge enabled GameHelper's debug
		// log under this tag: "onStart", "onActivityResult 20 -1" (RESULT_OK is -1) and "onStop".
		assertEquals(3, ShadowLog.getLogsForTag("GGGooglePlayServices").size());

		signIn();
		assertTrue(services.isSignedIn());
		// GameHelper calls onSignInSucceeded at once, and the message reaches Unity through
		// GGNotificationCenter, logged as gameObject.method(message).
		assertEquals("GGNotificationCenter.OnNotification(GGGooglePlayServices.onSignInSucceeded)",
				ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void signOutEndsIt() {
		signIn();
		services.UnitySignOut();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(services.isSignedIn());
	}

	@Test
	public void achievementUnlocksOnlyWhenSignedIn() {
		// Sent before sign-in, so this id must never reach the games client and the list holds
		// first_steps alone.
		services.UnityUnlockAchievement("dropped");
		shadowOf(Looper.getMainLooper()).idle();
		signIn();
		services.UnityUnlockAchievement("first_steps");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("first_steps"), services.gameHelper.getGamesClient().unlockedAchievements);
	}

	@Test
	public void achievementsShowOnlyWhenSignedIn() {
		services.UnityDisplayAchivements();
		shadowOf(Looper.getMainLooper()).idle();
		// Before sign-in no achievements screen may be started.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		signIn();
		services.UnityDisplayAchivements();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GGGooglePlayServices.REQUEST_ACHIEVEMENTS, started.requestCode);
		// The request code lets the bridge recognise the result, and the action shows the Intent
		// came from the games client.
		assertEquals(services.gameHelper.getGamesClient().getAchievementsIntent().getAction(), started.intent.getAction());
	}
}
