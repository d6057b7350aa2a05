package org.calrilix.androidclient.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The chat's messages, one row a message: _id, date (ms), from_me (1 sent by this user), jid (the partner),
 * message (as sent on the wire), read (0 unread), delivery_status (0 new, 1 sent, 3 failed). The XMPP service writes
 * them; the chat reads them through a loader, which this provider tells of each change.
 */
public class ChatProvider extends ContentProvider {
	public static final String AUTHORITY = "in.gov.norbelix.negd.g2c.in.spice.Chats";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/chats");

	private SQLiteOpenHelper mOpenHelper;

	/** The table, its columns and the database file: those of the messages. */
	protected String table() {
		return "chats";
	}

	protected String columns() {
		return "_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, from_me INTEGER, jid TEXT, message TEXT,"
				+ " read INTEGER DEFAULT 0, delivery_status INTEGER DEFAULT 0";
	}

	@Override
	public boolean onCreate() {
		final Context context = getContext();
		mOpenHelper = new SQLiteOpenHelper(context, table() + ".db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + table() + " (" + columns() + ")");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor c = mOpenHelper.getReadableDatabase().query(table(), projection, selection, selectionArgs, null, null,
				sortOrder == null ? "_id" : sortOrder);
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = mOpenHelper.getWritableDatabase().insert(table(), null, values);
		getContext().getContentResolver().notifyChange(uri, null);
		return Uri.withAppendedPath(uri, String.valueOf(id));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = mOpenHelper.getWritableDatabase().update(table(), values, selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = mOpenHelper.getWritableDatabase().delete(table(), selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
