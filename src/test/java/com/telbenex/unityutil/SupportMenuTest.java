/*
 * Checks the support menu that Unity calls into. Store, rating and like links open as intents,
 * with Rate.Success or Like.Success sent to Unity only after a launch. With no network, a dialog
 * shows and nothing opens, and the exit dialog finishes the activity only on yes. Other tests
 * cover store links, build type names, installed apps and the app label. Every test builds the
 * Badminton activity first, which makes it Unity's current activity.
 */
package com.telbenex.unityutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.WindowManager;

import com.telbenex.badminton.GGBadmintonNativeActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SupportMenuTest {

	private Activity activity;
	private final SupportMenu menu = SupportMenu.instance();

	@Before
	public void launchGame() {
		activity = Robolectric.buildActivity(GGBadmintonNativeActivity.class).setup().get();
	}

	/** Runs what was posted to the main looper, then returns the link of the next Intent started. */
	private String nextOpenedLink() {
		// Idling first runs anything the menu call posted, so its Intent has been started;
		// getNextStartedActivity removes intents in start order and gives null when none is left,
		// which would make getDataString throw.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	private String unityMessages() {
		StringBuilder messages = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			// The ';' after every message lets one string comparison check both the messages and
			// their count, and an empty string means Unity got nothing.
			messages.append(item.msg).append(';');
		}
		return messages.toString();
	}

	@Test
	public void rateAppOpensThisAppInTheNamedStoreThenTellsUnity() {
		menu.showRateApp("amazon");
		assertEquals("amzn://apps/android?p=com.telbenex.badminton", nextOpenedLink());
		assertEquals("GGNotificationCenter.OnNotification(Rate.Success);", unityMessages());
	}

	@Test
	public void rateAppThatNoAppTakesSendsNoEvent() {
		// With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
		// when nothing resolves the Intent, so the empty result shows Rate.Success is sent only
		// after a launch goes through.
		shadowOf(activity.getApplication()).checkActivities(true);
		menu.showRateApp("play");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", unityMessages());
	}

	@Test
	public void storePagesOpen() {
		menu.openStoreUrl("com.telbenex.tabletennis", "samsung");
		assertEquals("samsungapps://ProductDetail/com.telbenex.tabletennis", nextOpenedLink());
		menu.openPublisherStoreUrl("Telbenex", "amazon");
		// For a publisher the Amazon link takes ?s= with the name, where an app link takes ?p=
		// with a package.
		assertEquals("amzn://apps/android?s=Telbenex", nextOpenedLink());
	}

	@Test
	public void likePageOpensThenTellsUnity() {
		menu.showFacebookLike();
		assertEquals(menu.getLikeUrl(), nextOpenedLink());
		assertEquals("GGNotificationCenter.OnNotification(Like.Success);", unityMessages());
	}

	@Test
	public void withNoNetworkNothingOpensAndTheDialogShows() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline, so all four calls must start
		// nothing, send nothing and leave the no-connection dialog as the latest one shown.
		shadowOf(cm).setActiveNetworkInfo(null);
		menu.showRateApp("play");
		menu.openStoreUrl("com.telbenex.tabletennis", "play");
		menu.openPublisherStoreUrl("Telbenex", "play");
		menu.showFacebookLike();
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("", unityMessages());
		assertEquals("No internet connection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void exitAsksAndOnlyYesFinishes() {
		menu.showExit();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit?", shadowOf(dialog).getMessage());
		// The negative button must leave the activity running; only the positive button, pressed
		// on a second dialog below, may finish it.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		menu.showExit();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void screenStaysOn() {
		menu.dissableScreenSleep();
		shadowOf(Looper.getMainLooper()).idle();
		int flags = activity.getWindow().getAttributes().flags;
		// Tests the single bit, since the window's flags hold other bits too.
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void installedAppsAreFound() {
		// Robolectric installs the app under test, so its own package is found and any other name
		// is not.
		assertTrue(menu.isAppInstalled("com.telbenex.badminton"));
		assertFalse(menu.isAppInstalled("com.telbenex.notinstalled"));
	}

	@Test
	public void applicationNameIsTheLabel() {
		assertEquals("Badminton", menu.getApplicationName(activity));
	}

	@Test
	public void storeLinksFollowStoreAndStyle() {
		assertEquals("https://play.google.com/store/apps/details?id=com.telbenex.badminton",
				menu.getAppStoreUrl(activity, true, SupportMenu.BUILD_TYPE_SAMSUNG));
		assertEquals("market://details?id=com.telbenex.badminton",
				menu.getAppStoreUrl(activity, false, SupportMenu.BUILD_TYPE_PLAY));
		assertEquals("market://search?q=pub:Telbenex", menu.getPublisherAppStoreUrl("Telbenex", SupportMenu.BUILD_TYPE_PLAY));
		assertEquals("samsungapps://SellerDetail/Telbenex",
				menu.getPublisherAppStoreUrl("Telbenex", SupportMenu.BUILD_TYPE_SAMSUNG));
	}

	@Test
	public void storeNamesIgnoreCaseAndDefaultToPlay() {
		// Matching ignores case, and any other name, null included, falls back to Play.
		assertEquals(SupportMenu.BUILD_TYPE_SAMSUNG, menu.buildTypeFromString("SamSung"));
		assertEquals(SupportMenu.BUILD_TYPE_PLAY, menu.buildTypeFromString("other"));
		assertEquals(SupportMenu.BUILD_TYPE_PLAY, menu.buildTypeFromString(null));
	}

	@Test
	public void withNoCurrentActivityCallsReturnQuietly() {
		// This static persists, but the next test's launchGame sets it again when its activity is
		// created.
		UnityPlayer.currentActivity = null;
		menu.showRateApp("play");
		menu.openStoreUrl("com.telbenex.tabletennis", "play");
		menu.openPublisherStoreUrl("Telbenex", "play");
		menu.showFacebookLike();
		menu.showExit();
		menu.dissableScreenSleep();
		// With no activity the check gives false even for the app's own package.
		assertFalse(menu.isAppInstalled("com.telbenex.badminton"));
	}
}
