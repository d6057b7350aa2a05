package org.calrilix.androidclient.data;

import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import org.calrilix.androidclient.util.PreferenceConstants;

/**
 * The chat client's settings, read from the default preferences: its account, the chat's font size and how a new
 * message is notified.
 */
public class CalrilixConfiguration {
	public final String jabberID;
	public final String password;
	public final String chatFontSize;
	/** The notification shows the message's text (else a plain "new message"). */
	public final boolean ticker;
	public final boolean isLEDNotify;
	public final Uri notifySound;
	/** "SYSTEM" (the notification's own vibration), "ALWAYS" or "NEVER". */
	public final String vibraNotify;

	public CalrilixConfiguration(SharedPreferences prefs) {
		jabberID = prefs.getString(PreferenceConstants.JID, "");
		password = prefs.getString(PreferenceConstants.PASSWORD, "");
		chatFontSize = prefs.getString("setSizeChat", "18");
		ticker = prefs.getBoolean("ticker", true);
		isLEDNotify = prefs.getBoolean("led", true);
		notifySound = Uri.parse(prefs.getString("notification_sound", Settings.System.DEFAULT_NOTIFICATION_URI.toString()));
		vibraNotify = prefs.getString("vibration_list", "SYSTEM");
	}
}
