/*
 * Room DAO for CategoryTable offering a bulk insert, a delete of all rows and a full read that
 * maps each row to CategoryData. Each write runs in a transaction that is marked successful only
 * after its statement completes, so an exception leaves the table unchanged. The pooled
 * statements, the shared delete and the read's RoomSQLiteQuery, are released in finally blocks
 * after use.
 */
package app.database.dao;

import android.database.Cursor;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CategoryDaoImpl implements DaoMarker2 {
  public final RoomDatabase database;

  public final CategoryInsertionAdapter2 insertAdapter;

  public final CategoryDeleteQuery deleteAllStatement;

  /**
   * The insertion adapter and the delete statement are built once per DAO and reused on every
   * call.
   */
  public CategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new CategoryInsertionAdapter2(database);
    new CategoryUpdateAdapter(database);
    this.deleteAllStatement = new CategoryDeleteQuery(database);
  }

  /**
   * Returns an empty list, since every column maps to a String, int or boolean without a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAllCategories(final List<CategoryData> categorydatalist) {
    // Room rejects this blocking call while a suspending transaction is active.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list goes in one transaction: either every row is written or, on an exception,
      // none is.
      insertAdapter.insert(categorydatalist);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllCategories() {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<CategoryData> loadAllCategories() {
    final String _sql = "SELECT * FROM CategoryTable";
    // Zero bind arguments; the pooled query is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory, and null means no cancellation signal
    // is used.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      final int _cursorIndexOfIsAddedHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedHome");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfIsCategoryClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryClicked");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      // Presized to the row count; an empty table returns an empty list, not null.
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryData _item;
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final int _tmpCategoryNumber;
        _tmpCategoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final boolean _tmpIsAddedHome;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAddedHome);
        // Booleans are stored as integers: any non-zero value, such as 1 or 2, reads as true, and
        // 0 reads as false.
        _tmpIsAddedHome = _tmp != 0;
        final String _tmpCategoryType;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        final String _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        final boolean _tmpIsCategoryClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCategoryClicked);
        _tmpIsCategoryClicked = _tmp_1 != 0;
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        // Arguments must stay in CategoryData's constructor order; several are Strings, so a swap
        // would still compile but would fill the wrong fields.
        _item = new CategoryData(_tmpCategoryName,_tmpCategoryNumber,_tmpIsAddedHome,_tmpCategoryType,_tmpCategoryImage,_tmpIsCategoryClicked,_tmpCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
