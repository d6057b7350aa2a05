/*
 * Room DAO for need_document that bulk-inserts MightNeedDoc entries and reads every row back into
 * a MightNeedDoc. The insert runs in one transaction committed only after the adapter finishes.
 * The read uses a pooled query and a cursor, and both are given back in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NeedDocumentDaoImpl implements MightNeedDocsDao {
  public final RoomDatabase database;

  public final NeedDocumentInsertionAdapter insertAdapter;

  public NeedDocumentDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new NeedDocumentInsertionAdapter(database);
  }

  /**
   * Returns an empty list, since every column is a plain String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<MightNeedDoc> mightneeddoclist) {
    // Room rejects this blocking call while a suspending transaction is active.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception partway through rolls back every
      // row.
      insertAdapter.insert(mightneeddoclist);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<MightNeedDoc> getAllDocuments() {
    final String _sql = "SELECT * FROM need_document";
    // Zero bind arguments; the pooled query is released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are located by name, so the table's column order does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfOrgid = CursorUtil.getColumnIndexOrThrow(_cursor, "orgid");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
      final int _cursorIndexOfIssuerid = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerid");
      // Presized to the row count; a table with no rows yields an empty list.
      final List<MightNeedDoc> _result = new ArrayList<MightNeedDoc>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MightNeedDoc _item;
        final String _tmpName;
        // Every column uses the same null check, so a SQL NULL reaches the entity as a null
        // String.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpDoctype;
        if (_cursor.isNull(_cursorIndexOfDoctype)) {
          _tmpDoctype = null;
        } else {
          _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
        }
        final String _tmpOrgid;
        if (_cursor.isNull(_cursorIndexOfOrgid)) {
          _tmpOrgid = null;
        } else {
          _tmpOrgid = _cursor.getString(_cursorIndexOfOrgid);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpContentUri;
        if (_cursor.isNull(_cursorIndexOfContentUri)) {
          _tmpContentUri = null;
        } else {
          _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
        }
        final String _tmpIssuerid;
        if (_cursor.isNull(_cursorIndexOfIssuerid)) {
          _tmpIssuerid = null;
        } else {
          _tmpIssuerid = _cursor.getString(_cursorIndexOfIssuerid);
        }
        // The arguments follow MightNeedDoc's constructor order; all are Strings, so a swap would
        // still compile but would put data into the wrong fields.
        _item = new MightNeedDoc(_tmpName,_tmpStatus,_tmpType,_tmpId,_tmpLogo,_tmpDoctype,_tmpOrgid,_tmpDepartment,_tmpContentUri,_tmpIssuerid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the pooled object from being reused
      // while it is still being read.
      _cursor.close();
      _statement.release();
    }
  }
}
