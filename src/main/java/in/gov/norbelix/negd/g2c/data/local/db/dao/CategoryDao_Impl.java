/*
 * Keeps CategoryTable in step with one RoomDatabase. The constructor builds three reusable
 * statements: an insert adapter, an update adapter keyed on categoryId, and a shared DELETE. Each
 * write method uses one of them inside its own transaction. loadAllCategories maps every row into
 * CategoryData in table order. loadAllAddedCategories returns only rows whose isAddedHome flag
 * matches its argument, sorted by categoryNumber. isAddedHome is written as 1 or 0 and read back
 * as true for any non-zero value, so the bind code, the read code and the filter query all depend
 * on that encoding.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database that owns every statement and transaction in this class.
  private final RoomDatabase __db;

  // Compiled once; used by insertAllCategories for each element of the list.
  private final EntityInsertionAdapter __insertionAdapterOfCategoryData;

  // Compiled once; used by updateAllCategories, which matches rows by categoryId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryData;

  // One compiled DELETE, lent out by acquire and returned by release on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing key or unique column overwrite
        // that row instead of aborting. The six columns match bind indexes 1 to 6.
        return "INSERT OR REPLACE INTO `CategoryTable` (`categoryId`,`categoryName`,`categoryNumber`,`isAddedHome`,`categoryType`,`categoryImage`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryData value) {
        if (value.categoryId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.categoryId);
        }
        if (value.categoryName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.categoryName);
        }
        // categoryNumber is bound directly, with no null branch.
        statement.bindLong(3, value.categoryNumber);
        final int _tmp;
        // true is stored as 1 and false as 0. This is the same encoding loadAllAddedCategories
        // binds in its WHERE clause.
        _tmp = value.isAddedHome ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.categoryType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.categoryType);
        }
        if (value.categoryImage == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.categoryImage);
        }
      }
    };
    this.__updateAdapterOfCategoryData = new EntityDeletionOrUpdateAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        // Only the row whose categoryId equals the WHERE key is rewritten, so a category absent
        // from the table is not added by an update. OR REPLACE lets a new value that clashes with
        // another row's unique column replace that row instead of aborting.
        return "UPDATE OR REPLACE `CategoryTable` SET `categoryId` = ?,`categoryName` = ?,`categoryNumber` = ?,`isAddedHome` = ?,`categoryType` = ?,`categoryImage` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryData value) {
        if (value.categoryId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.categoryId);
        }
        if (value.categoryName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.categoryName);
        }
        statement.bindLong(3, value.categoryNumber);
        final int _tmp;
        _tmp = value.isAddedHome ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.categoryType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.categoryType);
        }
        if (value.categoryImage == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.categoryImage);
        }
        // The WHERE key is taken from the same categoryId as the first placeholder, so the key
        // never changes. A null categoryId matches no row, because comparing with NULL is never
        // true in SQL.
        if (value.categoryId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.categoryId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CategoryTable";
      }
    };
  }

  @Override
  public void insertAllCategories(final List<CategoryData> serviceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryData.insert(serviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllCategories(final List<CategoryData> CategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element. All of these runs share this transaction,
      // so a failure on any element also undoes the earlier ones.
      __updateAdapterOfCategoryData.handleMultiple(CategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  @Override
  public List<CategoryData> loadAllCategories() {
    final String _sql = "SELECT * FROM CategoryTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads every row with no filter or ORDER BY, so the row order is whatever SQLite returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing name throws here instead of inside
      // the loop.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      final int _cursorIndexOfIsAddedHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedHome");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.categoryId = null;
        } else {
          _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        // Read with getInt and no isNull check.
        _item.categoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAddedHome);
        // Any non-zero value maps to true, for example 1 gives true and 0 gives false.
        _item.isAddedHome = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _item.categoryType = null;
        } else {
          _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _item.categoryImage = null;
        } else {
          _item.categoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryData> loadAllAddedCategories(final boolean isAddedHome) {
    // For example, with isAddedHome true, 1 is bound, so only rows stored with 1 come back. Rows
    // with categoryNumber values 3, 1, 2 are returned in the order 1, 2, 3.
    final String _sql = "SELECT * FROM CategoryTable WHERE isAddedHome= ? ORDER By categoryNumber ASC";
    // One bind argument, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean argument is encoded the same way bind writes isAddedHome, so the comparison
    // matches stored rows.
    _tmp = isAddedHome ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      final int _cursorIndexOfIsAddedHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedHome");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.categoryId = null;
        } else {
          _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.categoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddedHome);
        // A separate temporary is used because _tmp already holds the bound argument in this
        // method.
        _item.isAddedHome = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _item.categoryType = null;
        } else {
          _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _item.categoryImage = null;
        } else {
          _item.categoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter class is reported as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
