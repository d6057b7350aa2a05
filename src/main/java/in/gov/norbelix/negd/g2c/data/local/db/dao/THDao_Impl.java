/*
 * Keeps a local copy of transaction history rows in TransHistoryTable, and can insert a batch,
 * delete everything, or read everything back. The constructor builds one insertion adapter and one
 * shared delete statement on the given RoomDatabase, and each call reuses them. Both writes run
 * inside a transaction on that database, so a batch is stored in full or not at all. The read maps
 * each row's thirteen text columns onto a new THDbData and keeps SQL NULL as Java null.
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

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class THDao_Impl implements THDao {
  // All statements and transactions in this class run against this database.
  private final RoomDatabase db;

  // Holds the insert statement in compiled form so it is prepared once and only rebound for each
  // entity in a batch.
  private final EntityInsertionAdapter<THDbData> __insertionAdapterOfTHDbData;

  // Acquired and released on every delete call, so the same compiled statement is reused across
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransHistory;

  public THDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTHDbData = new EntityInsertionAdapter<THDbData>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that breaks a uniqueness or key constraint replaces the
        // existing row instead of aborting the batch. The thirteen placeholders follow this column
        // order, and bind must use the same positions, 1 to 13.
        return "INSERT OR REPLACE INTO `TransHistoryTable` (`deptid`,`deptname`,`dept_resp`,`event`,`sdltid`,`servicename`,`tdatezone`,`uid`,`status`,`srid`,`image`,`tracksrid`,`trackurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, THDbData value) {
        if (value.deptid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.deptid);
        }
        if (value.deptname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deptname);
        }
        if (value.dept_resp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dept_resp);
        }
        if (value.event == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.event);
        }
        if (value.sdltid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sdltid);
        }
        if (value.servicename == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.servicename);
        }
        if (value.tdatezone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tdatezone);
        }
        if (value.uid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uid);
        }
        if (value.status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.status);
        }
        if (value.srid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.srid);
        }
        if (value.image == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.image);
        }
        if (value.tracksrid == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tracksrid);
        }
        if (value.trackurl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.trackurl);
        }
      }
    };
    this.__preparedStmtOfDeleteAllTransHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public void insertTransHistoryData(final List<THDbData> THList) {
    // Stops this blocking call from running inside a suspending (coroutine) transaction on the
    // database.
    db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If an insert throws, setTransactionSuccessful is
    // never reached and endTransaction rolls back every row. An empty list commits nothing.
    db.beginTransaction();
    try {
      __insertionAdapterOfTHDbData.insert(THList);
      db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction always ends. It commits only if the line marking it
      // successful was reached.
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllTransHistory() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends. It goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransHistory.acquire();
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded, and an empty table is not an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllTransHistory.release(_stmt);
    }
  }

  @Override
  public List<THDbData> loadAllTransHistory() {
    final String _sql = "SELECT * FROM TransHistoryTable";
    // The query has no bind arguments, so the argument count is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws at this point, before any row is read.
      final int _cursorIndexOfDeptid = CursorUtil.getColumnIndexOrThrow(_cursor, "deptid");
      final int _cursorIndexOfDeptname = CursorUtil.getColumnIndexOrThrow(_cursor, "deptname");
      final int _cursorIndexOfDeptResp = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_resp");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfSdltid = CursorUtil.getColumnIndexOrThrow(_cursor, "sdltid");
      final int _cursorIndexOfServicename = CursorUtil.getColumnIndexOrThrow(_cursor, "servicename");
      final int _cursorIndexOfTdatezone = CursorUtil.getColumnIndexOrThrow(_cursor, "tdatezone");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSrid = CursorUtil.getColumnIndexOrThrow(_cursor, "srid");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTracksrid = CursorUtil.getColumnIndexOrThrow(_cursor, "tracksrid");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<THDbData> _result = new ArrayList<THDbData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final THDbData _item;
        _item = new THDbData();
        // Checking for NULL first keeps an absent value as Java null for each field.
        if (_cursor.isNull(_cursorIndexOfDeptid)) {
          _item.deptid = null;
        } else {
          _item.deptid = _cursor.getString(_cursorIndexOfDeptid);
        }
        if (_cursor.isNull(_cursorIndexOfDeptname)) {
          _item.deptname = null;
        } else {
          _item.deptname = _cursor.getString(_cursorIndexOfDeptname);
        }
        if (_cursor.isNull(_cursorIndexOfDeptResp)) {
          _item.dept_resp = null;
        } else {
          _item.dept_resp = _cursor.getString(_cursorIndexOfDeptResp);
        }
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _item.event = null;
        } else {
          _item.event = _cursor.getString(_cursorIndexOfEvent);
        }
        if (_cursor.isNull(_cursorIndexOfSdltid)) {
          _item.sdltid = null;
        } else {
          _item.sdltid = _cursor.getString(_cursorIndexOfSdltid);
        }
        if (_cursor.isNull(_cursorIndexOfServicename)) {
          _item.servicename = null;
        } else {
          _item.servicename = _cursor.getString(_cursorIndexOfServicename);
        }
        if (_cursor.isNull(_cursorIndexOfTdatezone)) {
          _item.tdatezone = null;
        } else {
          _item.tdatezone = _cursor.getString(_cursorIndexOfTdatezone);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSrid)) {
          _item.srid = null;
        } else {
          _item.srid = _cursor.getString(_cursorIndexOfSrid);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfTracksrid)) {
          _item.tracksrid = null;
        } else {
          _item.tracksrid = _cursor.getString(_cursorIndexOfTracksrid);
        }
        if (_cursor.isNull(_cursorIndexOfTrackurl)) {
          _item.trackurl = null;
        } else {
          _item.trackurl = _cursor.getString(_cursorIndexOfTrackurl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the mapping finishes or throws, closing the cursor and returning the query
      // object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is plain text, so the class declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
