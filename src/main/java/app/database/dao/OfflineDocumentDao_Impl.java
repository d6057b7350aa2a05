/*
 * Stores offline document records in the offlineDocuments table and reads them back, either one by
 * ticket id or all at once. A single insert goes through an insertion adapter built in the
 * constructor, inside its own transaction, and returns the row id the adapter reports. The
 * by-ticket lookup binds the id into a pooled query and maps only the first matching row,
 * returning null when there is none; the list query maps every row. Each read looks up its seven
 * columns by name before touching any row and frees the cursor and the pooled query in a finally
 * block.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OfflineDocumentDao_Impl implements OfflineDocumentDao {
  /**
   * Database for every query and transaction here; it is also handed to the insertion adapter.
   */
  public final RoomDatabase __db;

  /**
   * Built once; insertOfflineDocuments is its only user in this class.
   */
  public final OfflineDocumentInsertionAdapter __offlineDocumentInsertionAdapterOfOfflineDocumentData;

  public OfflineDocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__offlineDocumentInsertionAdapterOfOfflineDocumentData = new OfflineDocumentInsertionAdapter(__db);
    // The delete statement is created but not kept.
    new OfflineDocumentDeleteQuery(__db);
  }

  @Override
  public long insertOfflineDocuments(@NonNull final OfflineDocumentData offlineDocumentData) {
    __db.assertNotSuspendingTransaction();
    // The insert and the commit share one transaction; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      // Gives back the row id reported for the inserted row.
      long _result = __offlineDocumentInsertionAdapterOfOfflineDocumentData.insertAndReturnId(offlineDocumentData);
      __db.setTransactionSuccessful();
      // The finally block still runs after this return and commits, because success was marked on
      // the line above.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public OfflineDocumentData getOfflineDocumentByTicket(final String offlineId) {
    // One bind slot: the ticket id fills the single ? at index 1, since SQLite bind indices start
    // at 1.
    final String _sql = "SELECT * FROM offlineDocuments WHERE Ticketid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; because Ticketid = NULL is never true in SQL, the query then
    // matches no row and the method returns null.
    if (offlineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offlineId);
    }
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketid = CursorUtil.getColumnIndexOrThrow(_cursor, "Ticketid");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobilenumber");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
      final int _cursorIndexOfTicketData = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketData");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "Source");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "Destination");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final OfflineDocumentData _result;
      // Only the first row is mapped; if several rows share a ticket id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpTicketid;
        if (_cursor.isNull(_cursorIndexOfTicketid)) {
          _tmpTicketid = null;
        } else {
          _tmpTicketid = _cursor.getString(_cursorIndexOfTicketid);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpTicketData;
        if (_cursor.isNull(_cursorIndexOfTicketData)) {
          _tmpTicketData = null;
        } else {
          _tmpTicketData = _cursor.getString(_cursorIndexOfTicketData);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Argument order must match the constructor: ticket id, mobile number, Imei, ticket data,
        // source, destination, date.
        _result = new OfflineDocumentData(_tmpTicketid,_tmpMobileNumber,_tmpImei,_tmpTicketData,_tmpSource,_tmpDestination,_tmpDate);
      }else {
        // With no row for the ticket the caller receives null, so callers must handle a missing
        // document.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineDocumentData> getOfflineDocuments() {
    final String _sql = "SELECT * FROM offlineDocuments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketid = CursorUtil.getColumnIndexOrThrow(_cursor, "Ticketid");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobilenumber");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
      final int _cursorIndexOfTicketData = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketData");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "Source");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "Destination");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      // Capacity is the row count; an empty table gives an empty list.
      final List<OfflineDocumentData> _result = new ArrayList<OfflineDocumentData>(_cursor.getCount());
      // getString gives null for a NULL column.
      while (_cursor.moveToNext()) {
        // Unlike the lookup above, columns are read inline without isNull checks, and the values
        // reach the constructor in the same order as in getOfflineDocumentByTicket.
        _result.add(new OfflineDocumentData(_cursor.getString(_cursorIndexOfTicketid), _cursor.getString(_cursorIndexOfMobileNumber),
            _cursor.getString(_cursorIndexOfImei), _cursor.getString(_cursorIndexOfTicketData), _cursor.getString(_cursorIndexOfSource),
            _cursor.getString(_cursorIndexOfDestination), _cursor.getString(_cursorIndexOfDate)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type converter classes are needed, since all seven columns are read as plain
   * strings.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
