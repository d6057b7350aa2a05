/*
 * Stores and reads bookmarked service records in the bookmarkedServicesTable through a Room
 * database handed in at construction. Writes go through two helpers built once in the constructor:
 * an insertion adapter for batches and a shared delete statement. Each write runs inside its own
 * transaction, so it commits or rolls back as a whole. Reads run a plain SELECT of every row and
 * map each cursor row to a BookmarkedServiceData by column name. No state is kept between calls
 * beyond the database and these two reusable helpers.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BookmarkedServiceDao_Impl implements BookmarkedServiceDao {
  /**
   * Database that every method here runs against; it is also handed to both helpers built in the
   * constructor.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for every batch insert; the SQL it binds against is defined in its own
   * class.
   */
  public final BookmarkedServiceInsertionAdapter __bookmarkedServiceInsertionAdapterOfBookmarkedServiceData;

  /**
   * Shared statement for the delete query; each use must acquire it and release it afterwards so
   * the compiled statement can be reused.
   */
  public final BookmarkedServiceDeleteAllQuery __bookmarkedServiceDeleteAllQuery;

  public BookmarkedServiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__bookmarkedServiceInsertionAdapterOfBookmarkedServiceData = new BookmarkedServiceInsertionAdapter(__db);
    this.__bookmarkedServiceDeleteAllQuery = new BookmarkedServiceDeleteAllQuery(__db);
  }

  @Override
  public void insertBookmarkedServices(@NonNull final List<BookmarkedServiceData> bookmarkedServicesList) {
    // Fails fast if called while a suspending transaction is active, before this method opens a
    // blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row fails, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the whole batch, so a partial list is
    // not left stored.
    __db.beginTransaction();
    try {
      __bookmarkedServiceInsertionAdapterOfBookmarkedServiceData.insert(bookmarkedServicesList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBookmarkedServiceData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in the finally block after it ends, so
    // the statement is handed back whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __bookmarkedServiceDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded, so the caller cannot tell how many
      // rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last, after the transaction has ended, so the next call to acquire can reuse the
      // statement.
      __bookmarkedServiceDeleteAllQuery.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<BookmarkedServiceData> loadAllBookmarkedServices() {
    final String _sql = "SELECT * FROM bookmarkedServicesTable";
    // Takes a pooled query object with zero bind arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor, and null means no cancellation signal, so
    // rows are read from the live cursor, which must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw before any row is read, so a schema mismatch fails the whole
      // call.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDes");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<BookmarkedServiceData> _result = new ArrayList<BookmarkedServiceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookmarkedServiceData _item;
        final String _tmpServiceId;
        // Every column is read the same way: SQL NULL becomes a Java null and anything else is
        // read as a string, so all seventeen constructor arguments may be null.
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpCgid;
        if (_cursor.isNull(_cursorIndexOfCgid)) {
          _tmpCgid = null;
        } else {
          _tmpCgid = _cursor.getString(_cursorIndexOfCgid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpShortDes;
        if (_cursor.isNull(_cursorIndexOfShortDes)) {
          _tmpShortDes = null;
        } else {
          _tmpShortDes = _cursor.getString(_cursorIndexOfShortDes);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpIsfav;
        if (_cursor.isNull(_cursorIndexOfIsfav)) {
          _tmpIsfav = null;
        } else {
          _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpPlatformList;
        if (_cursor.isNull(_cursorIndexOfPlatformList)) {
          _tmpPlatformList = null;
        } else {
          _tmpPlatformList = _cursor.getString(_cursorIndexOfPlatformList);
        }
        final String _tmpMulticatname;
        if (_cursor.isNull(_cursorIndexOfMulticatname)) {
          _tmpMulticatname = null;
        } else {
          _tmpMulticatname = _cursor.getString(_cursorIndexOfMulticatname);
        }
        // Arguments must stay in the constructor's parameter order and match the column lookups
        // above one to one; for example, the fifth value comes from the description column.
        _item = new BookmarkedServiceData(_tmpServiceId,_tmpUid,_tmpServiceName,_tmpCgid,_tmpDescription,_tmpShortDes,_tmpUrl,_tmpState,_tmpTag,_tmpImage,_tmpLang,_tmpFlag,_tmpSource,_tmpIsfav,_tmpLanguage,_tmpPlatformList,_tmpMulticatname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converter classes, which fits the plain string reads
   * above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
