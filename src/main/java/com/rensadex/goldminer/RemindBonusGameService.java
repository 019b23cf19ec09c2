/*
 * Posts the bonus text under id 2, so it doesn't replace the play reminder.
 */
package com.rensadex.goldminer;

import com.kata.goldminer.R;

public class RemindBonusGameService extends RemindPlayGameService {

	public RemindBonusGameService() {
		notificationId = 2;
		text = R.string.remind_bonus;
	}
}
