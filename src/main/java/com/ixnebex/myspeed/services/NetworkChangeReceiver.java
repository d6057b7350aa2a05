/*
 * Handles each connectivity broadcast by reading the connection status on a new thread, so
 * onReceive returns at once, and calls AppPrefs.onConnected when that status is positive.
 */
package com.ixnebex.myspeed.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnebex.myspeed.common.NPTApplication;

import npt.sdk.core.config.AppPrefs;
import common.app.network.util.ConnectivityUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		checkNetwork(context);
	}

	public void checkNetwork(final Context context) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				int connectionString = ConnectivityUtil.getStatus(context);
				if (!NPTApplication.autoStart) {
					String msg = "status= " + connectionString;
				}
				// Zero or a negative status counts as not connected and does nothing.
				if (connectionString > 0) {

					AppPrefs.onConnected(context);

				}
			}
		});
		thread.start();
	}
}
