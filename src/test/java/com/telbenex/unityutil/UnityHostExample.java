/*
 * Launches the Badminton activity under Robolectric and drives the plugins the way the game's
 * scripts call them. It then prints the sign-in state, the unlocked achievements, the started
 * intents, the messages that reached Unity and the last dialog. It asserts nothing; its output is
 * a readable trace of one session.
 */
package com.telbenex.unityutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telbenex.badminton.GGBadmintonNativeActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches Badminton, then this does what the game's Unity scripts do and prints
 * what came back. Run it with mvn -q test -Dtest=UnityHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(GGBadmintonNativeActivity.class).setup().get();
		System.out.println("Started " + activity.getLocalClassName() + " of \""
				+ SupportMenu.instance().getApplicationName(activity) + "\"");

		GGGooglePlayServices playServices = GGGooglePlayServices.instance();
		// Must follow the build above, whose onCreate sets UnityPlayer.currentActivity.
		playServices.OnCreate(UnityPlayer.currentActivity);
		playServices.UnityBeginUserInitiatedSignIn();
		playServices.UnityUnlockAchievement("achivement_first_steps");
		playServices.UnityDisplayAchivements();
		SupportMenu.instance().showRateApp("play");
		SupportMenu.instance().showFacebookLike();
		SupportMenu.instance().showExit();
		// One idle runs, in the order posted, any work the calls above posted, so the printed
		// intents and Unity messages follow the order of those calls.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Signed in: " + playServices.isSignedIn() + ", achievements unlocked: "
				+ playServices.gameHelper.getGamesClient().unlockedAchievements);
		Intent intent;
		// Drains the started intents: each getNextStartedActivity call removes one, until it
		// returns null.
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("Intent started: " + intent.getAction() + " " + intent.getDataString());
		}
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("Reached Unity: " + item.msg);
		}
		// Only the latest dialog is printed: with the network up, this is the exit question from
		// showExit.
		System.out.println("Dialog shown: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
