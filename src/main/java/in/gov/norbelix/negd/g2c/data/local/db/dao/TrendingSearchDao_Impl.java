/*
 * Stores trending search keywords in TrendingSearchTable. It can insert a batch, trim the table to
 * the keywords of the newest rows, clear it, or read every row. All statements are built once in
 * the constructor and reused. Each write runs in its own transaction. Some queries write the table
 * name in lower case, and they still reach the same table because SQLite table names ignore case.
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

import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrendingSearchDao_Impl implements TrendingSearchDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TrendingSearchData> __insertionAdapterOfTrendingSearchData;

  // A shared statement for the trim query, acquired and released on each setMaxTrendingResult
  // call.
  private final SharedSQLiteStatement __preparedStmtOfSetMaxTrendingResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrendingSearch;

  public TrendingSearchDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTrendingSearchData = new EntityInsertionAdapter<TrendingSearchData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a row that conflicts on a key overwrite the stored row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `TrendingSearchTable` (`id`,`trendingKeyword`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingSearchData value) {
        // id is bound directly as an integer with no null branch. trendingKeyword is checked for
        // null and bound as SQL NULL when absent.
        stmt.bindLong(1, value.id);
        if (value.trendingKeyword == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.trendingKeyword);
        }
      }
    };
    // Rows are kept by keyword, not by row. Any row whose keyword matches one of the five newest
    // rows survives, so more than five rows can remain. For example, with keywords a through g
    // inserted as rowids 1 to 7, the subquery yields g, f, e, d, c, so a and b are deleted.
    this.__preparedStmtOfSetMaxTrendingResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the five most recently inserted rows, by descending rowid (id is 0 for every
        // parsed row), and deletes the rest.
        final String _query = "DELETE FROM trendingsearchtable where trendingKeyword NOT IN (SELECT trendingKeyword from trendingsearchtable ORDER BY rowid DESC LIMIT 5)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTrendingSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trendingsearchtable";
        return _query;
      }
    };
  }

  @Override
  public void insertTrendingSearch(final List<TrendingSearchData> dataList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The batch goes in as one transaction. A failure part-way through rolls back every row in
      // the list.
      __insertionAdapterOfTrendingSearchData.insert(dataList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int setMaxTrendingResult() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMaxTrendingResult.acquire();
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Release happens after endTransaction, in finally, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfSetMaxTrendingResult.release(_stmt);
    }
  }

  @Override
  public void deleteAllTrendingSearch() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrendingSearch.acquire();
    db.beginTransaction();
    try {
      // The deleted-row count is ignored here, unlike in setMaxTrendingResult.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllTrendingSearch.release(_stmt);
    }
  }

  @Override
  public List<TrendingSearchData> getAllTrendingSearch() {
    final String _sql = "SELECT * FROM trendingsearchtable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrendingKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingKeyword");
      // The list is presized to the row count. An empty table gives an empty list.
      final List<TrendingSearchData> _result = new ArrayList<TrendingSearchData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrendingSearchData _item;
        _item = new TrendingSearchData();
        // id is read with getInt and has no null check, while the keyword keeps SQL NULL as Java
        // null.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTrendingKeyword)) {
          _item.trendingKeyword = null;
        } else {
          _item.trendingKeyword = _cursor.getString(_cursorIndexOfTrendingKeyword);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both happen even if the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Both columns map to built-in types, so no type converters are declared.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
