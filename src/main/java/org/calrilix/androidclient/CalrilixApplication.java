package org.calrilix.androidclient;

import android.content.Context;

/**
 * The chat client's view of its process: the process's Application is the app's own, which the client's screens
 * reach through here.
 */
public class CalrilixApplication {

	public static Context getApp(Context ctx) {
		return ctx.getApplicationContext();
	}
}
