/*
 * Stores and reads rows of ServiceCardTable through one RoomDatabase. The constructor builds two
 * reusable statements: an insert adapter that binds each ServiceCardData field to one placeholder,
 * and a shared DELETE. insertAllServiceCards and deleteAllServiceCards each run their write inside
 * a transaction on that database. loadAllServiceCards queries every row and maps each cursor row
 * into a new ServiceCardData. The serviceId list is the one field that passes through Converters:
 * saveList turns it into a string on the way in and restoreList rebuilds it on the way out.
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

import in.gov.norbelix.negd.g2c.data.local.db.Converters;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardServiceDao_Impl implements CardServiceDao {
  // Database that owns every statement here; all reads, writes and transaction calls go through
  // it.
  private final RoomDatabase __db;

  // Compiled once and reused for every insert; each row is filled in by bind below.
  private final EntityInsertionAdapter __insertionAdapterOfServiceCardData;

  // Hands out one compiled DELETE through acquire and takes it back through release, so each call
  // does not recompile it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServiceCards;

  public CardServiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCardData = new EntityInsertionAdapter<ServiceCardData>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key or unique column
        // replaces the old row instead of failing. The column order here must match bind indexes 1
        // to 8 below.
        return "INSERT OR REPLACE INTO `ServiceCardTable` (`serviceCard`,`ServiceId`,`cardName`,`url`,`link`,`des`,`ldate`,`priority`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ServiceCardData value) {
        if (value.serviceCard == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.serviceCard);
        }
        final String _tmp;
        // The list is stored in a single text column as the string Converters.saveList returns; a
        // null result is stored as SQL NULL.
        _tmp = Converters.saveList(value.serviceId);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.cardName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.cardName);
        }
        if (value.url == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.url);
        }
        if (value.link == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.link);
        }
        if (value.des == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.des);
        }
        if (value.ldate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.ldate);
        }
        if (value.priority == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.priority);
        }
      }
    };
    this.__preparedStmtOfDeleteAllServiceCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ServiceCardTable";
      }
    };
  }

  @Override
  public void insertAllServiceCards(final List<ServiceCardData> serviceList) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row already inserted. An empty list commits
      // nothing.
      __insertionAdapterOfServiceCardData.insert(serviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllServiceCards() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServiceCards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllServiceCards.release(_stmt);
    }
  }

  @Override
  public List<ServiceCardData> loadAllServiceCards() {
    final String _sql = "SELECT * FROM ServiceCardTable";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is absent, so renaming a table column without changing these strings fails here.
      final int _cursorIndexOfServiceCard = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCard");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfLdate = CursorUtil.getColumnIndexOrThrow(_cursor, "ldate");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // The list is sized to the row count, so an empty table yields an empty list, not null.
      final List<ServiceCardData> _result = new ArrayList<ServiceCardData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceCardData _item;
        _item = new ServiceCardData();
        if (_cursor.isNull(_cursorIndexOfServiceCard)) {
          _item.serviceCard = null;
        } else {
          _item.serviceCard = _cursor.getString(_cursorIndexOfServiceCard);
        }
        final List<String> _tmpServiceId;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfServiceId);
        }
        // restoreList receives null when the column is NULL, and whatever it returns becomes
        // serviceId unchanged.
        _tmpServiceId = Converters.restoreList(_tmp);
        _item.serviceId = _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _item.cardName = null;
        } else {
          _item.cardName = _cursor.getString(_cursorIndexOfCardName);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _item.link = null;
        } else {
          _item.link = _cursor.getString(_cursorIndexOfLink);
        }
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _item.des = null;
        } else {
          _item.des = _cursor.getString(_cursorIndexOfDes);
        }
        if (_cursor.isNull(_cursorIndexOfLdate)) {
          _item.ldate = null;
        } else {
          _item.ldate = _cursor.getString(_cursorIndexOfLdate);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter class is reported as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
