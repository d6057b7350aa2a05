/*
 * Keeps service card rows in serviceCardNewTable, grouped by an integer card number, and reads
 * them back through Room. The constructor builds three reusable pieces over one database handle:
 * an insertion adapter for INSERT OR REPLACE rows, and two pooled DELETE statements, one filtered
 * by card number and one that clears the table. Each write method opens a transaction on the
 * caller's thread and commits only if its statement finishes. loadServiceCards selects the rows
 * for one card number and copies them into new ServiceCardNewData objects.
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

import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceCardNewDao_Impl implements ServiceCardNewDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceCardNewData> __insertionAdapterOfServiceCardNewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServiceCard;

  public ServiceCardNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCardNewData = new EntityInsertionAdapter<ServiceCardNewData>(__db) {
      @Override
      public String createQuery() {
        // The Java field url is written to the column dept_url, third in this list, and the read
        // path maps dept_url back to url, so both places must change together if the column is
        // renamed. A clash on the table's primary or unique key replaces the old row.
        return "INSERT OR REPLACE INTO `serviceCardNewTable` (`serviceId`,`serviceName`,`dept_url`,`image`,`lang`,`language`,`platformList`,`cardName`,`cardNumber`,`multicatid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCardNewData value) {
        // Positions follow the column list above: serviceId at 1, serviceName at 2, url at 3,
        // through multicatid at 10. Null strings are bound as SQL NULL.
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
        if (value.serviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceName);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.lang == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lang);
        }
        if (value.language == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.language);
        }
        if (value.platformList == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.platformList);
        }
        if (value.cardName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.cardName);
        }
        // cardNumber is bound as a long with no null branch. It is the value that
        // deleteServiceCard and loadServiceCards filter on, so a row written with 2 is found by
        // loadServiceCards(2).
        stmt.bindLong(9, value.cardNumber);
        if (value.multicatid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.multicatid);
        }
      }
    };
    this.__preparedStmtOfDeleteServiceCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? takes the card number at bind index 1.
        final String _query = "DELETE FROM serviceCardNewTable where cardNumber =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllServiceCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM serviceCardNewTable";
        return _query;
      }
    };
  }

  @Override
  public void insertServiceCardItems(final List<ServiceCardNewData> centralItems) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list commit together, or none of them do if any single insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCardNewData.insert(centralItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServiceCard(final int cardNumber) {
    __db.assertNotSuspendingTransaction();
    // Example: deleteServiceCard(3) binds 3 to the one placeholder and runs DELETE where
    // cardNumber = 3, so rows with other card numbers stay. The statement is released in finally
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceCard.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServiceCard.release(_stmt);
    }
  }

  @Override
  public void deleteAllServiceCard() {
    __db.assertNotSuspendingTransaction();
    // Clears the rows for every card number at once, and unlike deleteServiceCard it binds no
    // argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServiceCard.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllServiceCard.release(_stmt);
    }
  }

  @Override
  public List<ServiceCardNewData> loadServiceCards(final int cardNumber) {
    // Returns only rows whose cardNumber equals the argument, in no stated order. An unknown card
    // number yields an empty list.
    final String _sql = "SELECT * FROM serviceCardNewTable where cardNumber =?";
    // The 1 tells the pooled query object to expect one argument, matching the single ?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      // Looks up the dept_url column, because that column fills the url field.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_url");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final List<ServiceCardNewData> _result = new ArrayList<ServiceCardNewData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceCardNewData _item;
        _item = new ServiceCardNewData();
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _item.serviceId = null;
        } else {
          _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.serviceName = null;
        } else {
          _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item.lang = null;
        } else {
          _item.lang = _cursor.getString(_cursorIndexOfLang);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getString(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfPlatformList)) {
          _item.platformList = null;
        } else {
          _item.platformList = _cursor.getString(_cursorIndexOfPlatformList);
        }
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _item.cardName = null;
        } else {
          _item.cardName = _cursor.getString(_cursorIndexOfCardName);
        }
        // Read without the NULL check that the string columns get, matching the insert side, which
        // always binds a number here.
        _item.cardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
        if (_cursor.isNull(_cursorIndexOfMulticatid)) {
          _item.multicatid = null;
        } else {
          _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because the columns are strings plus the integer card number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
