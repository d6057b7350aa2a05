/*
 * Stores and reads notification rows in the SQLite table NotificationTable through Room,
 * implementing NotificationDao. The constructor builds one insertion adapter and three reusable
 * write statements, all tied to the same RoomDatabase. Each write method acquires its statement,
 * binds parameters, runs it inside a transaction and releases it in a finally block. Each read
 * runs a SELECT, resolves column positions by name once, then copies the 22 text columns of every
 * row into a new NotificationData, turning SQL NULL into Java null. All calls are synchronous and
 * refuse to run inside a suspending transaction.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationDao_Impl implements NotificationDao {
	/**
	 * Database handle shared by the adapter, the prepared statements and both queries; every
	 * transaction and cursor in this class goes through it.
	 */
	private final RoomDatabase __db;

	/**
	 * Writes one entity or a list of entities with the INSERT OR REPLACE statement built below,
	 * binding each entity's fields in column order.
	 */
	private final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;

	/**
	 * Reused statement that flips unread notifications to read for one user; acquired and released
	 * around each call so concurrent callers do not share bound arguments.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateAllNotifToRead;

	private final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

	private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

	public NotificationDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		// The adapter compiles createQuery once per acquire and calls bind for every entity it
		// writes.
		this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(__db) {
			@Override
			public String createQuery() {
				// OR REPLACE means a row that conflicts on a primary or unique key is deleted and
				// the new row written, instead of the insert failing. The 22 placeholders are
				// numbered left to right, so placeholder 1 is Id and 22 is NotifServiceName; bind
				// below must use the same order.
				return "INSERT OR REPLACE INTO `NotificationTable` (`Id`,`NotifId`,`NotifTitle`,`NotifImg`,`NotifMsg`,`NotifType`,`NotifDate`,`NotifTime`,`NotifState`,`ServiceId`,`NotifIsFav`,`CurrentTimeMills`,`NotifSubType`,`NotifUrl`,`NotifScreenName`,`NotifReceiveDateTime`,`NotifDialogMsg`,`NotifWebpageTitle`,`NotifIsRead`,`UserId`,`NotifDepartmentName`,`NotifServiceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, NotificationData value) {
				// Position 1 is the Id column; a null id is stored as SQL NULL rather than
				// throwing.
				if (value.iD == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.iD);
				}
				if (value.notifId == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.notifId);
				}
				if (value.NotifTitle == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.NotifTitle);
				}
				if (value.NotifImg == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.NotifImg);
				}
				if (value.NotifMsg == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.NotifMsg);
				}
				if (value.NotifType == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.NotifType);
				}
				if (value.NotifDate == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.NotifDate);
				}
				if (value.NotifTime == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.NotifTime);
				}
				if (value.NotifState == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.NotifState);
				}
				if (value.ServiceId == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.ServiceId);
				}
				// Favourite and read flags are kept as strings, not booleans, so whatever text the
				// caller sets is stored as is.
				if (value.NotifIsFav == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.NotifIsFav);
				}
				if (value.CurrentTimeMills == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.CurrentTimeMills);
				}
				if (value.NotifSubType == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.NotifSubType);
				}
				if (value.NotifUrl == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.NotifUrl);
				}
				if (value.NotifScreenName == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.NotifScreenName);
				}
				if (value.NotifReceiveDateTime == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.NotifReceiveDateTime);
				}
				if (value.NotifDialogMsg == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, value.NotifDialogMsg);
				}
				if (value.NotifWebpageTitle == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindString(18, value.NotifWebpageTitle);
				}
				// This text is what the read-marking statement compares against the literal false.
				if (value.NotifIsRead == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, value.NotifIsRead);
				}
				// UserId at position 20 is the column the update, per-user delete and per-user
				// load filter on.
				if (value.UserId == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindString(20, value.UserId);
				}
				if (value.NotifDepartmentName == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindString(21, value.NotifDepartmentName);
				}
				if (value.NotifServiceName == null) {
					stmt.bindNull(22);
				} else {
					stmt.bindString(22, value.NotifServiceName);
				}
			}
		};
		// Only rows for the bound user whose NotifIsRead equals false are changed; rows holding
		// null or any other text stay as they are.
		this.__preparedStmtOfUpdateAllNotifToRead = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String query = "UPDATE NotificationTable SET NotifIsRead = \"true\" WHERE UserId = ? AND NotifIsRead = \"false\" ";
				return query;
			}
		};
		this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Removes every notification for one user, leaving other users' rows in place.
				final String query = "DELETE FROM NotificationTable WHERE UserId = ?";
				return query;
			}
		};
		this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// No WHERE clause, so this empties the whole table for all users.
				final String query = "DELETE FROM NotificationTable";
				return query;
			}
		};
	}

	@Override
	public void insert(final NotificationData notifications) {
		// Room throws here if the call is made from inside a coroutine-based transaction, since
		// this blocking path would run outside it.
		__db.assertNotSuspendingTransaction();
		// The transaction makes the write atomic: if the adapter throws, setTransactionSuccessful
		// is skipped and endTransaction rolls back.
		__db.beginTransaction();
		try {
			__insertionAdapterOfNotificationData.insert(notifications);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void insertAll(final List<NotificationData> notifications) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// The whole list is written in one transaction, so a failure on any element rolls back
			// all of them; an empty list commits with no rows written.
			__insertionAdapterOfNotificationData.insert(notifications);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int updateAllNotifToRead(final String Id) {
		__db.assertNotSuspendingTransaction();
		// Statement is bound before the transaction starts; release in the finally block returns
		// it for reuse even when execution throws.
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllNotifToRead.acquire();
		// A null id binds NULL, and since UserId = NULL is never true in SQL, the update then
		// changes zero rows.
		if (Id == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, Id);
		}
		__db.beginTransaction();
		try {
			// Returns the number of rows changed, such as 3 when the user had three unread
			// notifications and 0 when all were already read.
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			// Released after endTransaction so the statement is not handed out again while this
			// transaction may still roll back.
			__preparedStmtOfUpdateAllNotifToRead.release(_stmt);
		}
	}

	@Override
	public int deleteNotifications(final String Id) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
		// As with the update, a null id matches no rows, so nothing is deleted and 0 is returned.
		if (Id == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, Id);
		}
		__db.beginTransaction();
		try {
			// Result is the count of deleted rows, which callers can use to tell whether the user
			// had any notifications.
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteNotifications.release(_stmt);
		}
	}

	@Override
	public void deleteAllNotifications() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
		__db.beginTransaction();
		try {
			// The deleted-row count is discarded because this method returns void.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteAllNotifications.release(_stmt);
		}
	}

	@Override
	public List<NotificationData> loadAll() {
		// Reads every row regardless of user; rows come back in whatever order SQLite returns
		// them, since there is no ORDER BY.
		final String _sql = "SELECT * FROM NotificationTable";
		// Pooled query object with zero bound arguments; it must be released after use, which the
		// finally block does.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Column positions are looked up by name once before the loop; getColumnIndexOrThrow
			// throws if the table lacks any expected column, so the schema and these names must
			// match.
			final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
			final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifId");
			final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTitle");
			final int _cursorIndexOfNotifImg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifImg");
			final int _cursorIndexOfNotifMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifMsg");
			final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifType");
			final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDate");
			final int _cursorIndexOfNotifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTime");
			final int _cursorIndexOfNotifState = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifState");
			final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
			final int _cursorIndexOfNotifIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsFav");
			final int _cursorIndexOfCurrentTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentTimeMills");
			final int _cursorIndexOfNotifSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifSubType");
			final int _cursorIndexOfNotifUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifUrl");
			final int _cursorIndexOfNotifScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifScreenName");
			final int _cursorIndexOfNotifReceiveDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifReceiveDateTime");
			final int _cursorIndexOfNotifDialogMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDialogMsg");
			final int _cursorIndexOfNotifWebpageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifWebpageTitle");
			final int _cursorIndexOfNotifIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsRead");
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
			final int _cursorIndexOfNotifDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDepartmentName");
			final int _cursorIndexOfNotifServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifServiceName");
			// List is sized from the cursor's row count; an empty table yields an empty list,
			// never null.
			final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final NotificationData _item;
				_item = new NotificationData();
				// isNull is checked first so SQL NULL maps to a Java null field instead of relying
				// on getString's behaviour for NULL.
				if (_cursor.isNull(_cursorIndexOfID)) {
					_item.iD = null;
				} else {
					_item.iD = _cursor.getString(_cursorIndexOfID);
				}
				if (_cursor.isNull(_cursorIndexOfNotifId)) {
					_item.notifId = null;
				} else {
					_item.notifId = _cursor.getString(_cursorIndexOfNotifId);
				}
				if (_cursor.isNull(_cursorIndexOfNotifTitle)) {
					_item.NotifTitle = null;
				} else {
					_item.NotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
				}
				if (_cursor.isNull(_cursorIndexOfNotifImg)) {
					_item.NotifImg = null;
				} else {
					_item.NotifImg = _cursor.getString(_cursorIndexOfNotifImg);
				}
				if (_cursor.isNull(_cursorIndexOfNotifMsg)) {
					_item.NotifMsg = null;
				} else {
					_item.NotifMsg = _cursor.getString(_cursorIndexOfNotifMsg);
				}
				if (_cursor.isNull(_cursorIndexOfNotifType)) {
					_item.NotifType = null;
				} else {
					_item.NotifType = _cursor.getString(_cursorIndexOfNotifType);
				}
				if (_cursor.isNull(_cursorIndexOfNotifDate)) {
					_item.NotifDate = null;
				} else {
					_item.NotifDate = _cursor.getString(_cursorIndexOfNotifDate);
				}
				if (_cursor.isNull(_cursorIndexOfNotifTime)) {
					_item.NotifTime = null;
				} else {
					_item.NotifTime = _cursor.getString(_cursorIndexOfNotifTime);
				}
				if (_cursor.isNull(_cursorIndexOfNotifState)) {
					_item.NotifState = null;
				} else {
					_item.NotifState = _cursor.getString(_cursorIndexOfNotifState);
				}
				if (_cursor.isNull(_cursorIndexOfServiceId)) {
					_item.ServiceId = null;
				} else {
					_item.ServiceId = _cursor.getString(_cursorIndexOfServiceId);
				}
				if (_cursor.isNull(_cursorIndexOfNotifIsFav)) {
					_item.NotifIsFav = null;
				} else {
					_item.NotifIsFav = _cursor.getString(_cursorIndexOfNotifIsFav);
				}
				if (_cursor.isNull(_cursorIndexOfCurrentTimeMills)) {
					_item.CurrentTimeMills = null;
				} else {
					_item.CurrentTimeMills = _cursor.getString(_cursorIndexOfCurrentTimeMills);
				}
				if (_cursor.isNull(_cursorIndexOfNotifSubType)) {
					_item.NotifSubType = null;
				} else {
					_item.NotifSubType = _cursor.getString(_cursorIndexOfNotifSubType);
				}
				if (_cursor.isNull(_cursorIndexOfNotifUrl)) {
					_item.NotifUrl = null;
				} else {
					_item.NotifUrl = _cursor.getString(_cursorIndexOfNotifUrl);
				}
				if (_cursor.isNull(_cursorIndexOfNotifScreenName)) {
					_item.NotifScreenName = null;
				} else {
					_item.NotifScreenName = _cursor.getString(_cursorIndexOfNotifScreenName);
				}
				if (_cursor.isNull(_cursorIndexOfNotifReceiveDateTime)) {
					_item.NotifReceiveDateTime = null;
				} else {
					_item.NotifReceiveDateTime = _cursor.getString(_cursorIndexOfNotifReceiveDateTime);
				}
				if (_cursor.isNull(_cursorIndexOfNotifDialogMsg)) {
					_item.NotifDialogMsg = null;
				} else {
					_item.NotifDialogMsg = _cursor.getString(_cursorIndexOfNotifDialogMsg);
				}
				if (_cursor.isNull(_cursorIndexOfNotifWebpageTitle)) {
					_item.NotifWebpageTitle = null;
				} else {
					_item.NotifWebpageTitle = _cursor.getString(_cursorIndexOfNotifWebpageTitle);
				}
				if (_cursor.isNull(_cursorIndexOfNotifIsRead)) {
					_item.NotifIsRead = null;
				} else {
					_item.NotifIsRead = _cursor.getString(_cursorIndexOfNotifIsRead);
				}
				if (_cursor.isNull(_cursorIndexOfUserId)) {
					_item.UserId = null;
				} else {
					_item.UserId = _cursor.getString(_cursorIndexOfUserId);
				}
				if (_cursor.isNull(_cursorIndexOfNotifDepartmentName)) {
					_item.NotifDepartmentName = null;
				} else {
					_item.NotifDepartmentName = _cursor.getString(_cursorIndexOfNotifDepartmentName);
				}
				if (_cursor.isNull(_cursorIndexOfNotifServiceName)) {
					_item.NotifServiceName = null;
				} else {
					_item.NotifServiceName = _cursor.getString(_cursorIndexOfNotifServiceName);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closing the cursor and releasing the pooled query run even when mapping throws, so
			// neither leaks.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<NotificationData> loadAllByNotificationId(final String UserId) {
		// Filters on the UserId column despite the method's name; each matching row is mapped
		// exactly as in loadAll.
		final String _sql = "SELECT * FROM NotificationTable WHERE UserId = ? ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// A null argument binds NULL, which matches no row, so the result is an empty list.
		if (UserId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, UserId);
		}
		// Arguments are bound before this check; a failed check still leaves the acquired query
		// unreleased only if it throws here, before the try block.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
			final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifId");
			final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTitle");
			final int _cursorIndexOfNotifImg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifImg");
			final int _cursorIndexOfNotifMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifMsg");
			final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifType");
			final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDate");
			final int _cursorIndexOfNotifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTime");
			final int _cursorIndexOfNotifState = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifState");
			final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
			final int _cursorIndexOfNotifIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsFav");
			final int _cursorIndexOfCurrentTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentTimeMills");
			final int _cursorIndexOfNotifSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifSubType");
			final int _cursorIndexOfNotifUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifUrl");
			final int _cursorIndexOfNotifScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifScreenName");
			final int _cursorIndexOfNotifReceiveDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifReceiveDateTime");
			final int _cursorIndexOfNotifDialogMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDialogMsg");
			final int _cursorIndexOfNotifWebpageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifWebpageTitle");
			final int _cursorIndexOfNotifIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsRead");
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
			final int _cursorIndexOfNotifDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDepartmentName");
			final int _cursorIndexOfNotifServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifServiceName");
			final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final NotificationData _item;
				_item = new NotificationData();
				if (_cursor.isNull(_cursorIndexOfID)) {
					_item.iD = null;
				} else {
					_item.iD = _cursor.getString(_cursorIndexOfID);
				}
				if (_cursor.isNull(_cursorIndexOfNotifId)) {
					_item.notifId = null;
				} else {
					_item.notifId = _cursor.getString(_cursorIndexOfNotifId);
				}
				if (_cursor.isNull(_cursorIndexOfNotifTitle)) {
					_item.NotifTitle = null;
				} else {
					_item.NotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
				}
				if (_cursor.isNull(_cursorIndexOfNotifImg)) {
					_item.NotifImg = null;
				} else {
					_item.NotifImg = _cursor.getString(_cursorIndexOfNotifImg);
				}
				if (_cursor.isNull(_cursorIndexOfNotifMsg)) {
					_item.NotifMsg = null;
				} else {
					_item.NotifMsg = _cursor.getString(_cursorIndexOfNotifMsg);
				}
				if (_cursor.isNull(_cursorIndexOfNotifType)) {
					_item.NotifType = null;
				} else {
					_item.NotifType = _cursor.getString(_cursorIndexOfNotifType);
				}
				if (_cursor.isNull(_cursorIndexOfNotifDate)) {
					_item.NotifDate = null;
				} else {
					_item.NotifDate = _cursor.getString(_cursorIndexOfNotifDate);
				}
				if (_cursor.isNull(_cursorIndexOfNotifTime)) {
					_item.NotifTime = null;
				} else {
					_item.NotifTime = _cursor.getString(_cursorIndexOfNotifTime);
				}
				if (_cursor.isNull(_cursorIndexOfNotifState)) {
					_item.NotifState = null;
				} else {
					_item.NotifState = _cursor.getString(_cursorIndexOfNotifState);
				}
				if (_cursor.isNull(_cursorIndexOfServiceId)) {
					_item.ServiceId = null;
				} else {
					_item.ServiceId = _cursor.getString(_cursorIndexOfServiceId);
				}
				if (_cursor.isNull(_cursorIndexOfNotifIsFav)) {
					_item.NotifIsFav = null;
				} else {
					_item.NotifIsFav = _cursor.getString(_cursorIndexOfNotifIsFav);
				}
				if (_cursor.isNull(_cursorIndexOfCurrentTimeMills)) {
					_item.CurrentTimeMills = null;
				} else {
					_item.CurrentTimeMills = _cursor.getString(_cursorIndexOfCurrentTimeMills);
				}
				if (_cursor.isNull(_cursorIndexOfNotifSubType)) {
					_item.NotifSubType = null;
				} else {
					_item.NotifSubType = _cursor.getString(_cursorIndexOfNotifSubType);
				}
				if (_cursor.isNull(_cursorIndexOfNotifUrl)) {
					_item.NotifUrl = null;
				} else {
					_item.NotifUrl = _cursor.getString(_cursorIndexOfNotifUrl);
				}
				if (_cursor.isNull(_cursorIndexOfNotifScreenName)) {
					_item.NotifScreenName = null;
				} else {
					_item.NotifScreenName = _cursor.getString(_cursorIndexOfNotifScreenName);
				}
				if (_cursor.isNull(_cursorIndexOfNotifReceiveDateTime)) {
					_item.NotifReceiveDateTime = null;
				} else {
					_item.NotifReceiveDateTime = _cursor.getString(_cursorIndexOfNotifReceiveDateTime);
				}
				if (_cursor.isNull(_cursorIndexOfNotifDialogMsg)) {
					_item.NotifDialogMsg = null;
				} else {
					_item.NotifDialogMsg = _cursor.getString(_cursorIndexOfNotifDialogMsg);
				}
				if (_cursor.isNull(_cursorIndexOfNotifWebpageTitle)) {
					_item.NotifWebpageTitle = null;
				} else {
					_item.NotifWebpageTitle = _cursor.getString(_cursorIndexOfNotifWebpageTitle);
				}
				if (_cursor.isNull(_cursorIndexOfNotifIsRead)) {
					_item.NotifIsRead = null;
				} else {
					_item.NotifIsRead = _cursor.getString(_cursorIndexOfNotifIsRead);
				}
				if (_cursor.isNull(_cursorIndexOfUserId)) {
					_item.UserId = null;
				} else {
					_item.UserId = _cursor.getString(_cursorIndexOfUserId);
				}
				if (_cursor.isNull(_cursorIndexOfNotifDepartmentName)) {
					_item.NotifDepartmentName = null;
				} else {
					_item.NotifDepartmentName = _cursor.getString(_cursorIndexOfNotifDepartmentName);
				}
				if (_cursor.isNull(_cursorIndexOfNotifServiceName)) {
					_item.NotifServiceName = null;
				} else {
					_item.NotifServiceName = _cursor.getString(_cursorIndexOfNotifServiceName);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Every column is stored and read as plain text, so this DAO needs no type converters and the
	 * list is empty.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
