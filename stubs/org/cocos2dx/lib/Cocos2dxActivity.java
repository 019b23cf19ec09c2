// Stand-in for the cocos2d-x engine's activity: a plain Activity kept as the context getContext() returns.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	private static Context context;

	public static Context getContext() {
		return context;
	}

	/**
	 * Unlike the engine's activity, this sets up no engine view.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}
}
