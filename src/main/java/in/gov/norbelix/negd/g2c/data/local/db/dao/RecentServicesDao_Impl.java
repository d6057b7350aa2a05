/*
 * Stores and reads recently viewed service entries in the recentViewTable SQLite table through
 * Room. The constructor builds two reusable pieces over one database handle: an insertion adapter
 * that turns each RecentViewData into an INSERT OR REPLACE row, and a pooled DELETE statement that
 * empties the table. Both write methods run inside a transaction that is opened and closed on the
 * calling thread. The read runs a SELECT * and copies every cursor row into a new RecentViewData,
 * one string column per field.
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

import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentServicesDao_Impl implements RecentServicesDao {
  /**
   * Database that every statement here compiles against, and whose transactions the write methods
   * open and close.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentViewData> __insertionAdapterOfRecentViewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentViewedData;

  public RecentServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentViewData = new EntityInsertionAdapter<RecentViewData>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on the table's primary or unique key is deleted and replaced, so
        // inserting a service that is already stored overwrites its fields instead of failing.
        return "INSERT OR REPLACE INTO `recentViewTable` (`serviceId`,`serviceName`,`cgid`,`url`,`tag`,`image`,`lang`,`language`,`platformList`,`catlgType`,`deptType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentViewData value) {
        // Placeholders are bound by position in the column order of the INSERT above, from
        // serviceId at 1 and serviceName at 2 through deptType at 11. Reordering one list without
        // the other stores values in the wrong columns. Null fields are bound as SQL NULL because
        // bindString does not accept null.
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
        if (value.cgid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cgid);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.tag == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tag);
        }
        if (value.image == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.image);
        }
        if (value.lang == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lang);
        }
        if (value.language == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.language);
        }
        if (value.platformList == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.platformList);
        }
        if (value.catlgType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.catlgType);
        }
        if (value.deptType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deptType);
        }
      }
    };
    // Calling acquire hands out the one compiled DELETE when it is free, so repeated clears reuse
    // it, and every acquire must be matched by a release.
    this.__preparedStmtOfDeleteRecentViewedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recentViewTable";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentViewedServices(final List<RecentViewData> viewData) {
    // Throws if the caller is already inside a coroutine-based suspending transaction, because
    // this method blocks the thread.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back, so the table never keeps only part of the
    // list. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentViewData.insert(viewData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentViewedData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentViewedData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentViewedData.release(_stmt);
    }
  }

  @Override
  public List<RecentViewData> loadAllRecentViewServices() {
    // There is no ordering clause, so rows come back in whatever order SQLite returns them. An
    // empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM recentViewTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns under SELECT * does not matter, and a
      // missing column throws.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfCatlgType = CursorUtil.getColumnIndexOrThrow(_cursor, "catlgType");
      final int _cursorIndexOfDeptType = CursorUtil.getColumnIndexOrThrow(_cursor, "deptType");
      final List<RecentViewData> _result = new ArrayList<RecentViewData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentViewData _item;
        _item = new RecentViewData();
        // Each column is checked for NULL first, so a NULL in the table stays a Java null in the
        // field.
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
        if (_cursor.isNull(_cursorIndexOfCgid)) {
          _item.cgid = null;
        } else {
          _item.cgid = _cursor.getString(_cursorIndexOfCgid);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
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
        if (_cursor.isNull(_cursorIndexOfCatlgType)) {
          _item.catlgType = null;
        } else {
          _item.catlgType = _cursor.getString(_cursorIndexOfCatlgType);
        }
        if (_cursor.isNull(_cursorIndexOfDeptType)) {
          _item.deptType = null;
        } else {
          _item.deptType = _cursor.getString(_cursorIndexOfDeptType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object is returned even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is a plain string and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
