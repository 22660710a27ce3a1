// Stand-in for the Google Play games client, a sign-in service that no registry serves: it keeps
// the achievement ids it was asked to unlock and hands out an Intent for the achievements screen.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GamesClient {
	public final List<String> unlockedAchievements = new ArrayList<String>();

	public void unlockAchievement(String id) {
		unlockedAchievements.add(id);
	}

	public Intent getAchievementsIntent() {
		return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
	}
}
