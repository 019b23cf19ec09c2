/*
 * Bridges the game's native code to Google Play Games through a GameHelper that the constructor
 * stores in static fields, so an instance must be built before any static method runs. Leaderboard
 * and achievement screens open only when signed in; otherwise the request is saved in
 * requestAfterSigningIn and sign-in starts. onSignInSucceeded replays that request, clears it and
 * then calls nativeOnSignInSuccess. The host activity must forward onStart, onStop and
 * onActivityResult to the helper.
 */
package com.rensadex.goldminer;

import android.content.Intent;

import com.google.android.gms.games.Games;
import com.kata.goldminer.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MGoogleGameServiceHelper implements GameHelper.GameHelperListener
{
    public static final int REQUEST_NONE  = 0;
    public static final int REQUEST_LEADERBOARD  = 1;
    public static final int REQUEST_ACHIEVEMENT  = 2;
    
    /**
     * Holds at most one pending request; a second signed-out call overwrites the first. Being
     * static, it is shared by every instance.
     */
    static int requestAfterSigningIn = REQUEST_NONE;	
    
    public MGoogleGameServiceHelper(AppActivity act)
    {
    	activity = act;
    	mHelper = new GameHelper(activity, 1);
    	mHelper.setup(this);
    }
    
    public static void signInGPlus()
    {
    	mHelper.beginUserInitiatedSignIn();
    }
    
    public static void showLeaderBoard() {
    	if (mHelper.isSignedIn()) {
    		// Show leaderboards
    		activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mHelper.getApiClient(), Cocos2dxActivity.getContext().getString(R.string.leaderboard_id)), 9002);
    	}
    	else {
    		// If not signed in, kick off the sign in and then complete the action.
    		requestAfterSigningIn = REQUEST_LEADERBOARD;
    		mHelper.beginUserInitiatedSignIn();
    	}
    }
    

    /**
     * When signed out the score is dropped, with no sign-in and no retry.
     */
    public static void submitScoreToLeaderBoard(int score) {
    	if (mHelper.isSignedIn()) {
    		Games.Leaderboards.submitScore(mHelper.getApiClient(), Cocos2dxActivity.getContext().getString(R.string.leaderboard_id), score);
    	}
    }
    
    
    public static void showAchievements() {
    	if (mHelper.isSignedIn()) {
	    	// Show list of achievements
	    	activity.startActivityForResult(Games.Achievements.getAchievementsIntent(mHelper.getApiClient()), 9002);
    	}
    	else {
    		// If not signed in, kick off the sign in and then complete the action.
    		requestAfterSigningIn = REQUEST_ACHIEVEMENT;
    		mHelper.beginUserInitiatedSignIn();
    	}
    }	
    
    
    /**
     * The result only reports whether the unlock call was issued while signed in, not whether the
     * unlock was stored.
     */
    public static boolean unlockAchievement(String achievementID) {
    	boolean result = false;
    	
    	// Signed out, nothing is sent or queued and false is returned.
    	if (mHelper.isSignedIn()) {
    		Games.Achievements.unlock(mHelper.getApiClient(), achievementID);
    		result = true;
    	}
    	
    	return result;
    }
    
    /**
     * numberOfStep is passed through unchecked, and the result only reflects the sign-in state.
     */
    public static boolean incrementAchievement(String achievementID, int numberOfStep) {
    	boolean result = false;
    	
    	if (mHelper.isSignedIn()) {
    		Games.Achievements.increment(mHelper.getApiClient(), achievementID, numberOfStep);
    		result = true;
    	}
    	
    	return result;
    }
    
    
    
    public void onActivityResult(int requestCode, int responseCode, Intent intent)
    {
    	// mHelper stays null until the constructor runs, so the lifecycle calls do nothing before
    	// that.
    	if (mHelper != null) {
    		mHelper.onActivityResult(requestCode, responseCode, intent);
    	}
    }
    
    public void onStart()
    {
    	if (mHelper != null) {
    		mHelper.onStart(activity);
    	}
    }
    
    public void onStop()
    {
    	if (mHelper != null) {
    		mHelper.onStop();
    	}
    }    

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    	
    	// Sign-in has just succeeded, so calling the show method again takes its signed-in branch
    	// instead of looping.
    	switch (requestAfterSigningIn) {
	    	case REQUEST_LEADERBOARD:
	    		showLeaderBoard();
	    		break;
	    		
	    	case REQUEST_ACHIEVEMENT:
	    		showAchievements();
	    		break;
    	}    
    	
    	// Cleared after the replay so that a later sign-in does not reopen the same screen.
    	requestAfterSigningIn = REQUEST_NONE;
    	
    	
    	nativeOnSignInSuccess();
    }
    
    public static native void nativeOnSignInSuccess();    
    
    
    
    
    static AppActivity activity;
    /**
     * The static methods use this without a null check, so the constructor must have run first.
     */
    protected static GameHelper mHelper;
    
}
