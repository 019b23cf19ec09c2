/*
 * Whenever this receiver gets a broadcast, it logs and then starts RemindBonusGameService. The
 * incoming intent's action and extras are never read.
 */
package com.rensadex.goldminer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class RemindBonusGameReceiver extends BroadcastReceiver {

	String TAG = "RemindBonusGameReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "RemindBonusGameReceiver");
		Intent i = new Intent(context, RemindBonusGameService.class);
		context.startService(i);
	}
}
