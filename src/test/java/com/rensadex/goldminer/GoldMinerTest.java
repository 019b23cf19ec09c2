/*
 * Robolectric tests. The first launches AppActivity from the package's launch intent. It answers
 * the sign-in screens it starts and checks that Play Games calls are recorded in Games.sent only
 * while signed in, and that sign-in survives a stop and restart. The second sends both reminder
 * broadcasts, runs the services they start, and checks the posted notifications.
 */
package com.rensadex.goldminer;

import static com.rensadex.goldminer.MGoogleGameServiceHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoldMinerTest {

	Application app = RuntimeEnvironment.getApplication();
	ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class,
			app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
	ShadowActivity screens = shadowOf(controller.get());

	/**
	 * Takes the screen the activity started last and feeds the given result back to it. It returns
	 * the screen's action so the caller can check that it was sign-in. A result of -1 is
	 * RESULT_OK, and 0 is cancelled.
	 */
	String answerSignIn(int result) {
		Intent signIn = screens.getNextStartedActivity();
		screens.receiveResult(signIn, result, null);
		return signIn.getAction();
	}

	@Test
	public void playGamesWaitForSignInAndKeepItAcrossStop() {
		// Starting the activity must not open sign-in by itself.
		assertNull(screens.getNextStartedActivity());
		// sent is static and outlives a single test, so it is emptied first.
		Games.sent.clear();
		submitScoreToLeaderBoard(10);
		assertFalse(unlockAchievement("a") || incrementAchievement("a", 2));
		assertTrue(Games.sent.isEmpty());
		showLeaderBoard();
		assertEquals("SIGN_IN", answerSignIn(0));
		// After a cancelled sign-in, the leaderboard screen must not follow.
		assertNull(screens.getNextStartedActivity());
		signInGPlus();
		answerSignIn(-1);
		// A successful sign-in opens the leaderboard that was asked for before it.
		assertEquals("LEADERBOARD_ID", screens.getNextStartedActivity().getStringExtra("leaderboardId"));
		controller.pause().stop();
		assertFalse(unlockAchievement("a"));
		controller.restart().start();
		// The restart restores sign-in without opening a new sign-in screen.
		assertNull(screens.getNextStartedActivity());
		submitScoreToLeaderBoard(10);
		assertTrue(unlockAchievement("a") && incrementAchievement("b", 2));
		// Only the three calls made after the restart are recorded, in call order.
		assertEquals("[score LEADERBOARD_ID 10, unlock a, increment b 2]", Games.sent.toString());
		showAchievements();
		assertEquals("SHOW_ACHIEVEMENTS", screens.getNextStartedActivity().getAction());
	}

	@Test
	public void remindersPostTheirTextThatOpensTheGame() throws Exception {
		app.sendBroadcast(new Intent(app, RemindPlayGameReceiver.class));
		app.sendBroadcast(new Intent(app, RemindBonusGameReceiver.class));
		// Running the looper delivers both broadcasts, so the services they start can be read.
		shadowOf(app.getMainLooper()).idle();
		for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
			// Each started service is built from its class name and run once with startId 1, which
			// posts its notification.
			Robolectric.buildService((Class<Service>) Class.forName(started.getComponent().getClassName()), started).create().startCommand(0, 1);
		}
		String texts = "";
		for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
			texts += posted.extras.getString(Notification.EXTRA_TEXT);
			assertEquals(AppActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
		}
		assertEquals("Come back and dig for gold!A bonus is waiting for you!", texts);
	}
}
