/*
 * Reads and writes service view counts in ServicesViewCountTable. Inserts go through an adapter
 * inside a transaction. The read runs a plain SELECT and maps each cursor row into a
 * ServicesViewCountResponse, carrying nulls through unchanged. Both methods block and expect the
 * database passed to the constructor.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesViewCountDaoImpl implements ServicesViewCountDao {
  public final RoomDatabase __db;

  public final ServicesViewCountInsertAdapter __insertAdapter;

  public ServicesViewCountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter shares this DAO's database, so its compiled statement runs on the same
    // connection and transaction.
    this.__insertAdapter = new ServicesViewCountInsertAdapter(__db);
  }

  @Override
  public void insertServicesViewCountItems(List<ServicesViewCountResponse> serviceItems) {
    // Guards against calling this blocking method inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inside the transaction, the whole list is committed together. If any insert throws,
      // setTransactionSuccessful is skipped, and endTransaction rolls back every row in the batch.
      __insertAdapter.insert(serviceItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ServicesViewCountResponse> getAllServicesViewCount() {
    final String _sql = "SELECT * FROM ServicesViewCountTable";
    // Acquired from Room's pool with zero arguments, and handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the read works whatever column order SELECT * returns. A
      // missing column throws.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfViewCountFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count_formatted");
      // Presized to the row count. An empty table yields an empty list, not null.
      final List<ServicesViewCountResponse> _result = new ArrayList<ServicesViewCountResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicesViewCountResponse _item;
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        final String _tmpViewCount;
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
          _tmpViewCount = null;
        } else {
          _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount);
        }
        final String _tmpViewCountFormatted;
        if (_cursor.isNull(_cursorIndexOfViewCountFormatted)) {
          _tmpViewCountFormatted = null;
        } else {
          _tmpViewCountFormatted = _cursor.getString(_cursorIndexOfViewCountFormatted);
        }
        _item = new ServicesViewCountResponse(_tmpServiceId,_tmpViewCount,_tmpViewCountFormatted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The table's columns are plain strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
