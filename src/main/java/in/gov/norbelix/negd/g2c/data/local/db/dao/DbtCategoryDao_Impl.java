/*
 * Saves and reads DbtCategoryTable rows through one RoomDatabase. insertAllDbtCategories writes a
 * list of DBTCategoryData through one insert adapter inside a transaction. loadAllDbtCategories
 * maps each row back into a new DBTCategoryData. This class has no delete or update statement, so
 * rows are only added or replaced through the insert.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbtCategoryDao_Impl implements DbtCategoryDao {
  // Database that owns the insert statement, the query and the transaction.
  private final RoomDatabase __db;

  // Compiled once and reused for each element that insertAllDbtCategories writes.
  private final EntityInsertionAdapter __insertionAdapterOfDBTCategoryData;

  public DbtCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBTCategoryData = new EntityInsertionAdapter<DBTCategoryData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique column replaces the
        // old row instead of failing. Both columns match bind indexes 1 and 2.
        return "INSERT OR REPLACE INTO `DbtCategoryTable` (`categoryId`,`categoryName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBTCategoryData value) {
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
      }
    };
  }

  @Override
  public void insertAllDbtCategories(final List<DBTCategoryData> serviceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any row rolls back the rows
      // before it. An empty list writes nothing.
      __insertionAdapterOfDBTCategoryData.insert(serviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBTCategoryData> loadAllDbtCategories() {
    final String _sql = "SELECT * FROM DbtCategoryTable";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both column positions are resolved by name before the loop; a missing column throws here.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<DBTCategoryData> _result = new ArrayList<DBTCategoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBTCategoryData _item;
        _item = new DBTCategoryData();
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
