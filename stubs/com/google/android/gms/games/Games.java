// Stand-in for Play Games services: its screens are Intents that name what they show; what it is sent is kept in sent.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class Games {

	public static final List<String> sent = new ArrayList<>();

	public static class Leaderboards {

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
		}

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			// Only records the call; the real submitScore sends the score to Play Games.
			sent.add("score " + leaderboardId + " " + score);
		}
	}

	public static class Achievements {

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("SHOW_ACHIEVEMENTS");
		}

		public static void unlock(GoogleApiClient client, String achievementId) {
			sent.add("unlock " + achievementId);
		}

		public static void increment(GoogleApiClient client, String achievementId, int numberOfSteps) {
			sent.add("increment " + achievementId + " " + numberOfSteps);
		}
	}
}
