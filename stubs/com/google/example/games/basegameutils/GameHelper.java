// Stand-in for the Google Play games sign-in helper, a sign-in service that no registry serves:
// a user-initiated sign-in succeeds at once and tells the listener; sign-out ends it.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private final GamesClient gamesClient = new GamesClient();
	private GameHelperListener listener;
	private boolean signedIn;
	private String debugTag;

	public GameHelper(Activity activity) {
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugTag = enabled ? tag : null;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart(Activity activity) {
		debugLog("onStart");
	}

	public void onStop() {
		debugLog("onStop");
	}

	public void onActivityResult(int request, int response, Intent data) {
		debugLog("onActivityResult " + request + " " + response);
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public void beginUserInitiatedSignIn() {
		signedIn = true;
		listener.onSignInSucceeded();
	}

	public void signOut() {
		signedIn = false;
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	private void debugLog(String message) {
		if (debugTag != null) {
			Log.d(debugTag, message);
		}
	}
}
