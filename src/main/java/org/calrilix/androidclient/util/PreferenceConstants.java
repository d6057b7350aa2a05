package org.calrilix.androidclient.util;

/**
 * The client's settings: the keys of its account in the default preferences, and whether this user has chatted
 * before in this process.
 */
public class PreferenceConstants {
	/** Set once the chat has opened; Splash then goes straight to the bot chat. */
	public static boolean isExistingUser = false;

	/** The chat account (made on the server at the first connection) and its password. */
	public static final String JID = "account_jabberID";
	public static final String PASSWORD = "account_jabberPW";
}
