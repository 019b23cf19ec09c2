/*
 * Started service that posts one notification with its text and an icon, opening AppActivity when
 * tapped, then stops. Subclasses set notificationId and text in their constructors, which run
 * before onStartCommand reads the fields.
 */
package com.rensadex.goldminer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.kata.goldminer.R;

public class RemindPlayGameService extends Service {

	int notificationId = 1;
	int text = R.string.remind_play;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Auto-cancel removes the notification once it is tapped.
		Notification notification = new Notification.Builder(this).setSmallIcon(android.R.drawable.star_on).setContentText(getString(text))
				.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, AppActivity.class), PendingIntent.FLAG_IMMUTABLE))
				.setAutoCancel(true).build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(notificationId, notification);
		// Passing startId stops the service only if no later start request has arrived.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is refused, so the service is only started.
		return null;
	}
}
