/*
 * Wraps a GameHelper behind a lazily created singleton so Unity code can sign in, sign out, unlock
 * achievements and open the achievements screen. OnCreate must run first, because it stores the
 * activity and builds the helper that onStart, onStop, onActivityResult and isSignedIn dereference
 * directly. The Unity-prefixed methods post their work to the activity's main looper, and a
 * successful sign-in is broadcast through GGNotificationCenter.
 */
package com.telbenex.unityutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.example.games.basegameutils.GameHelper;

public class GGGooglePlayServices implements GameHelper.GameHelperListener {
	
	private Activity mainActivity;
	private static GGGooglePlayServices instance;
	protected GameHelper gameHelper;
	/**
	 * Request code sent with the achievements intent; results come back through onActivityResult
	 * to the helper.
	 */
	public final static int REQUEST_ACHIEVEMENTS = 20;
	
	public static final String EVENT_TYPE_SIGN_IN_SUCCESS = "GGGooglePlayServices.onSignInSucceeded";
	
	
	public static GGGooglePlayServices instance() {
		if (instance == null) {
			instance = new GGGooglePlayServices();
		}
		
		return instance;
	}	

	public void OnCreate(Activity activity) {
		mainActivity = activity;
		gameHelper = new GameHelper(mainActivity);
		gameHelper.enableDebugLog(true, "GGGooglePlayServices");
		gameHelper.setup(this);
	}
	
	public void onStart() {
		gameHelper.onStart(mainActivity);
	}
	
	public void onStop() {
		gameHelper.onStop();
	}
	
	/**
	 * The hosting activity must forward its results here so the helper sees the outcome of
	 * activities it launched.
	 */
	public void onActivityResult(int request, int response, Intent data) {
		gameHelper.onActivityResult(request, response, data);
	}


	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {		
		// Listeners subscribed to this key learn of sign-in; failures are not reported at all.
		GGNotificationCenter.instance().send(EVENT_TYPE_SIGN_IN_SUCCESS);
	}	
	
	public boolean isSignedIn() {
		
		return gameHelper.isSignedIn();
	}

	protected void beginUserInitiatedSignIn() {
		gameHelper.beginUserInitiatedSignIn();
	}

	protected void signOut() {
		gameHelper.signOut();
	}

	protected void unlockAchievement(String id) {
		// Does nothing when OnCreate has not run or no player is signed in.
		if (gameHelper != null && gameHelper.isSignedIn()) {
			gameHelper.getGamesClient().unlockAchievement(id);
		}
	}
	
	protected void displayAchivements() {
		if (gameHelper != null && gameHelper.isSignedIn()) {
			mainActivity.startActivityForResult(gameHelper.getGamesClient().getAchievementsIntent(), REQUEST_ACHIEVEMENTS);
		}
	}

// main thread
	public void UnityDisplayAchivements() {
		// A new Handler is made on each call; because the Runnable runs later on the UI thread,
		// the signed-in check happens then, not when Unity calls.
		Handler mainHandler = new Handler(mainActivity.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				displayAchivements();
			}
		});
	}
	
	public void UnityUnlockAchievement(final String id) {
		Handler mainHandler = new Handler(mainActivity.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				unlockAchievement(id);					
			}
		});
	}

	public void UnitySignOut() {
		Handler mainHandler = new Handler(mainActivity.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				signOut();					
			}
		});
	}

	public void UnityBeginUserInitiatedSignIn() {
		Handler mainHandler = new Handler(mainActivity.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				beginUserInitiatedSignIn();					
			}
		});
	}
}
