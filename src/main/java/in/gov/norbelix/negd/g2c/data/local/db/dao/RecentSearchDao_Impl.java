/*
 * Keeps recent search keywords in a single table through Room. Keywords are inserted with INSERT
 * OR REPLACE and the new row id is returned, the table can be trimmed to the keywords of the five
 * newest rows or cleared entirely, and all rows can be read back. The insert names the table
 * RecentSearchTable while the other statements say recentsearchtable; SQLite table names are
 * case-insensitive, so both refer to the same table. Writes use the
 * begin/setTransactionSuccessful/end pattern with shared statements released in finally.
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

import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentSearchDao_Impl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchData> __insertionAdapterOfRecentSearchData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfSetMaxRecentResult;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchData = new EntityInsertionAdapter<RecentSearchData>(__db) {
      @Override
      public String createQuery() {
        // A row whose id matches an existing one replaces it.
        return "INSERT OR REPLACE INTO `RecentSearchTable` (`id`,`searchKeyword`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentSearchData value) {
        // id is a primitive and is bound as a long directly, so it has no null branch.
        statement.bindLong(1, value.id);
        if (value.searchKeyword == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.searchKeyword);
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recentsearchtable";
        return _query;
      }
    };
    this.__preparedStmtOfSetMaxRecentResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This keeps only rows whose keyword is among the five most recently inserted rows, by
        // descending rowid, and deletes the rest. Rows sharing a kept keyword all survive. Rows
        // with a NULL keyword are never deleted, because NULL NOT IN (...) is not true.
        final String _query = "DELETE FROM recentsearchtable where searchKeyword NOT IN (SELECT searchKeyword from recentsearchtable ORDER BY rowid DESC LIMIT 5)";
        return _query;
      }
    };
  }

  @Override
  public Long insertTrendingSearch(final RecentSearchData trendingSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id SQLite assigned to the inserted row, returned after
      // the transaction is marked successful.
      final Long _result = __insertionAdapterOfRecentSearchData.insertAndReturnId(trendingSearch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecentSearch() {
    __db.assertNotSuspendingTransaction();
    // Shared compiled statement, released in finally after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentSearch.release(_stmt);
    }
  }

  @Override
  public int setMaxRecentResult() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMaxRecentResult.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted; with seven rows holding distinct keywords at rowids 1
      // to 7, rows 1 and 2 go and the result is 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMaxRecentResult.release(_stmt);
    }
  }

  @Override
  public List<RecentSearchData> getAllRecentSearch() {
    // The query has no ORDER BY, so the order of the returned list is not fixed by this code.
    final String _sql = "SELECT * FROM recentsearchtable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyword");
      final List<RecentSearchData> _result = new ArrayList<RecentSearchData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchData _item;
        _item = new RecentSearchData();
        // id is read as an int; searchKeyword keeps NULL as null through the isNull check below.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSearchKeyword)) {
          _item.searchKeyword = null;
        } else {
          _item.searchKeyword = _cursor.getString(_cursorIndexOfSearchKeyword);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen in finally, so an exception during mapping still frees the
      // cursor and pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
