package org.calrilix.androidclient.data;

import android.net.Uri;

/**
 * The contacts of the chat account, one row a contact: jid, alias, status_mode (a StatusMode ordinal),
 * status_message. The XMPP service writes them from the server's roster and their presence.
 */
public class RosterProvider extends ChatProvider {
	public static final String AUTHORITY = "in.gov.norbelix.negd.g2c.in.spice.Roster";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/roster");

	@Override
	protected String table() {
		return "roster";
	}

	@Override
	protected String columns() {
		return "_id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT UNIQUE, alias TEXT, status_mode INTEGER,"
				+ " status_message TEXT";
	}
}
