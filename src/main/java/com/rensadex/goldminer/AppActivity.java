/*
 * Game activity that builds a MGoogleGameServiceHelper on create and passes it every start, stop
 * and activity result, so the helper sees sign-in answers and screen changes after the engine
 * activity has handled them.
 */
package com.rensadex.goldminer;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	MGoogleGameServiceHelper gameServiceHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android runs onCreate before onStart and onStop, so the helper exists before either
		// forwards to it.
		gameServiceHelper = new MGoogleGameServiceHelper(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		gameServiceHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameServiceHelper.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		gameServiceHelper.onActivityResult(requestCode, resultCode, data);
	}
}
