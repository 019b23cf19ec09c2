/*
 * Tracks one sign-in state. beginUserInitiatedSignIn opens a SIGN_IN screen, and its answer sets
 * signedIn and tells the listener. onStop saves the state and clears it. onStart restores it and
 * tells the listener again, with no new screen. The listener is called with no null check, so
 * setup must run before any sign-in answer or any start that follows a signed-in stop.
 */
package com.rensadex.goldminer;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	static final int RC_SIGN_IN = 9001;

	Activity activity;
	GameHelperListener listener;
	GoogleApiClient client = new GoogleApiClient();
	boolean signedIn, signedInAtStop;

	public GameHelper(Activity activity, int clientsToUse) {
		this.activity = activity;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void beginUserInitiatedSignIn() {
		activity.startActivityForResult(new Intent("SIGN_IN"), RC_SIGN_IN);
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		// Answers to other screens leave the state untouched.
		if (requestCode != RC_SIGN_IN) {
			return;
		}
		// RESULT_OK is -1, so an answer of 0 (cancelled) counts as a failure.
		signedIn = responseCode == Activity.RESULT_OK;
		if (signedIn) {
			listener.onSignInSucceeded();
		} else {
			listener.onSignInFailed();
		}
	}

	public void onStart(Activity activity) {
		if (signedInAtStop) {
			signedIn = true;
			listener.onSignInSucceeded();
		}
	}

	public void onStop() {
		// The state is saved before it is cleared, so isSignedIn is false while stopped and true
		// again after onStart.
		signedInAtStop = signedIn;
		signedIn = false;
	}
}
