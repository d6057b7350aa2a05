/*
 * Saves and reads scheme view counts in SchemesViewCountTable. Inserting a list runs inside one
 * transaction through the insertion adapter. Reading scans the whole table and builds one
 * SchemesViewCountResponse per row from three text columns.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SchemesViewCountDaoImpl implements SchemeMarkerInterface {
  public final RoomDatabase database;

  public final SchemesViewCountInsertionAdapter insertionAdapter;

  public SchemesViewCountDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new SchemesViewCountInsertionAdapter(database);
  }

  @Override
  public void insertSchemesViewCountItems(final List<SchemesViewCountResponse> count) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If any item fails, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // back the whole list.
      insertionAdapter.insert(count);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<SchemesViewCountResponse> getAllSchemesViewCount() {
    final String _sql = "SELECT * FROM SchemesViewCountTable";
    // The query has no arguments, so the pooled statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails if a column is missing. The indexes are resolved once and
      // reused for every row.
      final int _cursorIndexOfSchemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_name");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfViewCountFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count_formatted");
      // An empty table yields an empty list.
      final List<SchemesViewCountResponse> _result = new ArrayList<SchemesViewCountResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchemesViewCountResponse _item;
        final String _tmpScheme_name;
        if (_cursor.isNull(_cursorIndexOfSchemeName)) {
          _tmpScheme_name = null;
        } else {
          _tmpScheme_name = _cursor.getString(_cursorIndexOfSchemeName);
        }
        // view_count is read as text, not as a number. Like the other two columns, it stays null
        // when the cell is NULL.
        final String _tmpView_count;
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
          _tmpView_count = null;
        } else {
          _tmpView_count = _cursor.getString(_cursorIndexOfViewCount);
        }
        final String _tmpView_count_formatted;
        if (_cursor.isNull(_cursorIndexOfViewCountFormatted)) {
          _tmpView_count_formatted = null;
        } else {
          _tmpView_count_formatted = _cursor.getString(_cursorIndexOfViewCountFormatted);
        }
        _item = new SchemesViewCountResponse(_tmpScheme_name,_tmpView_count,_tmpView_count_formatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
