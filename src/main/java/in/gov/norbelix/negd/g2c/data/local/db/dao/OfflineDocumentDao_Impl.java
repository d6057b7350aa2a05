/*
 * Stores offline ticket records in the offlineDocuments table through Room. Rows are written with
 * INSERT OR REPLACE, removed by Ticketid, and read back either all at once or as the first row
 * matching a Ticketid. The insertion adapter and the delete statement are built once in the
 * constructor and reused on every call. Writes run inside begin/setTransactionSuccessful/end
 * blocks, so a thrown error rolls the change back. Reads build a fresh RoomSQLiteQuery, map cursor
 * columns to fields by name, then close the cursor and release the query in finally.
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

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OfflineDocumentDao_Impl implements OfflineDocumentDao {
  private final RoomDatabase __db;

  /**
   * Holds one compiled INSERT for the table; the bind indices 1 to 7 in bind() must stay in step
   * with the column order written in createQuery().
   */
  private final EntityInsertionAdapter<OfflineDocumentsData> __insertionAdapterOfOfflineDocumentsData;

  /**
   * Shared DELETE-by-Ticketid statement; each use must pair acquire() with release() so later
   * calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketfromDB;

  public OfflineDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineDocumentsData = new EntityInsertionAdapter<OfflineDocumentsData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint deletes
        // the old row and inserts this one, so saving the same ticket again overwrites it rather
        // than throwing.
        return "INSERT OR REPLACE INTO `offlineDocuments` (`Ticketid`,`Mobilenumber`,`Imei`,`ticketData`,`Source`,`Destination`,`Date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfflineDocumentsData value) {
        // Every nullable String is bound as SQL NULL through bindNull when absent, otherwise as
        // text; the same pattern repeats for all seven columns.
        if (value.Ticketid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.Ticketid);
        }
        if (value.Mobilenumber == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.Mobilenumber);
        }
        if (value.Imei == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.Imei);
        }
        if (value.ticketData == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.ticketData);
        }
        if (value.Source == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.Source);
        }
        if (value.Destination == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.Destination);
        }
        if (value.Date == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.Date);
        }
      }
    };
    this.__preparedStmtOfDeleteTicketfromDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite == means =, and NULL == NULL is not true, so a null ticket id deletes no rows.
        final String _query = "DELETE FROM offlineDocuments WHERE Ticketid == ?";
        return _query;
      }
    };
  }

  @Override
  public void insertofflineDocuments(final OfflineDocumentsData items) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only when setTransactionSuccessful was reached; if insert
    // throws, the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineDocumentsData.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTicketfromDB(String TicketID) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is released in finally even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketfromDB.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts; binding order does not matter for the
    // single placeholder.
    if (TicketID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, TicketID);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether the ticket existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTicketfromDB.release(_stmt);
    }
  }

  @Override
  public List<OfflineDocumentsData> getOffLineDocumentsList() {
    final String _sql = "SELECT * FROM offlineDocuments";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so the table must keep all seven column names
      // exactly as spelled here.
      final int _cursorIndexOfTicketid = CursorUtil.getColumnIndexOrThrow(_cursor, "Ticketid");
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobilenumber");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
      final int _cursorIndexOfTicketData = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketData");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "Source");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "Destination");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      // Preallocates the list to the row count; an empty table yields an empty list, never null.
      final List<OfflineDocumentsData> _result = new ArrayList<OfflineDocumentsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineDocumentsData _item;
        _item = new OfflineDocumentsData();
        // isNull is checked first so a stored NULL stays null on the object instead of going
        // through getString.
        if (_cursor.isNull(_cursorIndexOfTicketid)) {
          _item.Ticketid = null;} else {
          _item.Ticketid = _cursor.getString(_cursorIndexOfTicketid);}
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _item.Mobilenumber = null;} else {
          _item.Mobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);}
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.Imei = null;} else {
          _item.Imei = _cursor.getString(_cursorIndexOfImei);}
        if (_cursor.isNull(_cursorIndexOfTicketData)) {
          _item.ticketData = null;} else {
          _item.ticketData = _cursor.getString(_cursorIndexOfTicketData);}
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.Source = null;} else {
          _item.Source = _cursor.getString(_cursorIndexOfSource);}
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _item.Destination = null;} else {
          _item.Destination = _cursor.getString(_cursorIndexOfDestination);}
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.Date = null;} else {
          _item.Date = _cursor.getString(_cursorIndexOfDate);}
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on both normal return and
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineDocumentsData getTicketGOToDetail(String ticketID) {
    final String _sql = "SELECT * FROM offlineDocuments WHERE Ticketid == ?";
    // One bind argument for the single ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (ticketID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketid = CursorUtil.getColumnIndexOrThrow(_cursor, "Ticketid");
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobilenumber");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
      final int _cursorIndexOfTicketData = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketData");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "Source");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "Destination");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final OfflineDocumentsData _result;
      // Only the first matching row is mapped; if two rows share a Ticketid the rest are ignored,
      // and with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new OfflineDocumentsData();
        if (_cursor.isNull(_cursorIndexOfTicketid)) {
          _result.Ticketid = null;} else {
          _result.Ticketid = _cursor.getString(_cursorIndexOfTicketid);}
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _result.Mobilenumber = null;} else {
          _result.Mobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);}
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.Imei = null;} else {
          _result.Imei = _cursor.getString(_cursorIndexOfImei);}
        if (_cursor.isNull(_cursorIndexOfTicketData)) {
          _result.ticketData = null;} else {
          _result.ticketData = _cursor.getString(_cursorIndexOfTicketData);}
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.Source = null;} else {
          _result.Source = _cursor.getString(_cursorIndexOfSource);}
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _result.Destination = null;} else {
          _result.Destination = _cursor.getString(_cursorIndexOfDestination);}
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.Date = null;} else {
          _result.Date = _cursor.getString(_cursorIndexOfDate);}
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: none of these queries needs a type converter, since every column is text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
