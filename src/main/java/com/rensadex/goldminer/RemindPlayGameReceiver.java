/*
 * On every broadcast this logs and starts RemindPlayGameService, ignoring the received intent's
 * action and extras.
 */
package com.rensadex.goldminer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class RemindPlayGameReceiver extends BroadcastReceiver {

	String TAG = "RemindPlayGameReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "RemindPlayGameReceiver:onReceive");
		Intent i = new Intent(context, RemindPlayGameService.class);
		context.startService(i);

	}

}
