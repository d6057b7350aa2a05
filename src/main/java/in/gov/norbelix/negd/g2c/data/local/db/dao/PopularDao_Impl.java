/*
 * Caches popular service entries in popularServiceTable through Room. A whole list is inserted
 * with INSERT OR REPLACE inside one transaction, the whole table can be cleared, and all rows can
 * be read back. Values go through the entity's getters and setters, and the isEnable boolean is
 * stored as an integer, 1 or 0, and turned back into a boolean on read. Write methods share the
 * same begin/setTransactionSuccessful/end pattern, and the read closes its cursor and releases its
 * query in finally.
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

import in.gov.norbelix.negd.g2c.data.model.api.popular_services.PopularServiceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PopularDao_Impl implements PopularDao {
  private final RoomDatabase __db;

  /**
   * One compiled INSERT reused for every element of a list insert; bind indices 1 to 10 follow the
   * column list in createQuery().
   */
  private final EntityInsertionAdapter<PopularServiceData> __insertionAdapterOfPopularServiceData;

  /**
   * Shared statement that empties the whole table; it takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePopularData;

  public PopularDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopularServiceData = new EntityInsertionAdapter<PopularServiceData>(__db) {
      @Override
      public String createQuery() {
        // The serviceId column is filled from getService_id(), and a key clash replaces the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `popularServiceTable` (`serviceId`,`dept_name`,`dept_id`,`dept_img`,`service_name`,`service_desc`,`service_url`,`isEnable`,`depttype`,`multicatname`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PopularServiceData value) {
        // Null getters are bound as SQL NULL; non-null values are bound as text.
        if (value.getService_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getService_id());
        }
        if (value.getDept_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDept_name());
        }
        if (value.getDept_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDept_id());
        }
        if (value.getDept_img() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDept_img());
        }
        if (value.getService_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getService_name());
        }
        if (value.getService_desc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getService_desc());
        }
        if (value.getService_url() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getService_url());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, which the read path
        // turns back into a boolean.
        _tmp = value.isEnable() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getDepttype() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDepttype());
        }
        if (value.getMulticatname() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMulticatname());
        }
      }
    };
    // No WHERE clause, so every row is removed.
    this.__preparedStmtOfDeletePopularData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM popularServiceTable";
        return _query;
      }
    };
  }

  @Override
  public void insertPopularServices(final List<PopularServiceData> popularServiceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per element inside this single transaction,
      // so if the third of five elements fails, the first two are rolled back as well; an empty
      // list writes nothing and still commits.
      __insertionAdapterOfPopularServiceData.insert(popularServiceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePopularData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePopularData.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePopularData.release(_stmt);
    }
  }

  @Override
  public List<PopularServiceData> loadAllPopularServices() {
    final String _sql = "SELECT * FROM popularServiceTable";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if the named column is missing, so these names must match the
      // table's schema.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_img");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "service_desc");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "service_url");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Preallocated to the row count; an empty table gives an empty list.
      final List<PopularServiceData> _result = new ArrayList<PopularServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PopularServiceData _item;
        _item = new PopularServiceData();
        // Each text column is read into a temporary, with NULL kept as null, and then passed to
        // the matching setter.
        final String _tmpService_id;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpService_id = null;
        } else {
          _tmpService_id = _cursor.getString(_cursorIndexOfServiceId);
        }
        _item.setService_id(_tmpService_id);
        final String _tmpDept_name;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDept_name = null;
        } else {
          _tmpDept_name = _cursor.getString(_cursorIndexOfDeptName);
        }
        _item.setDept_name(_tmpDept_name);
        final String _tmpDept_id;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDept_id = null;
        } else {
          _tmpDept_id = _cursor.getString(_cursorIndexOfDeptId);
        }
        _item.setDept_id(_tmpDept_id);
        final String _tmpDept_img;
        if (_cursor.isNull(_cursorIndexOfDeptImg)) {
          _tmpDept_img = null;
        } else {
          _tmpDept_img = _cursor.getString(_cursorIndexOfDeptImg);
        }
        _item.setDept_img(_tmpDept_img);
        final String _tmpService_name;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpService_name = null;
        } else {
          _tmpService_name = _cursor.getString(_cursorIndexOfServiceName);
        }
        _item.setService_name(_tmpService_name);
        final String _tmpService_desc;
        if (_cursor.isNull(_cursorIndexOfServiceDesc)) {
          _tmpService_desc = null;
        } else {
          _tmpService_desc = _cursor.getString(_cursorIndexOfServiceDesc);
        }
        _item.setService_desc(_tmpService_desc);
        final String _tmpService_url;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpService_url = null;
        } else {
          _tmpService_url = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        _item.setService_url(_tmpService_url);
        final boolean _tmpIsEnable;
        final int _tmp;
        // isEnable is read without a null check; 0 gives false and any other value, for example 1
        // or 2, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsEnable);
        _tmpIsEnable = _tmp != 0;
        _item.setEnable(_tmpIsEnable);
        final String _tmpDepttype;
        if (_cursor.isNull(_cursorIndexOfDepttype)) {
          _tmpDepttype = null;
        } else {
          _tmpDepttype = _cursor.getString(_cursorIndexOfDepttype);
        }
        _item.setDepttype(_tmpDepttype);
        final String _tmpMulticatname;
        if (_cursor.isNull(_cursorIndexOfMulticatname)) {
          _tmpMulticatname = null;
        } else {
          _tmpMulticatname = _cursor.getString(_cursorIndexOfMulticatname);
        }
        _item.setMulticatname(_tmpMulticatname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: booleans are handled inline above, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
