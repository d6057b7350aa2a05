/*
 * Keeps favourite service ids in FavServicesTable through Room, with each row holding one
 * serviceId string. The constructor prepares an INSERT OR REPLACE adapter and a shared delete-all
 * statement against one RoomDatabase. insertAll and deleteAllFavorites each run in their own
 * transaction, which is rolled back if the statement throws, and loadAllFav reads every row into a
 * list. Calling deleteAllFavorites and then insertAll replaces the stored set, but the two calls
 * are separate transactions.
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

import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavServiceDao_Impl implements FavServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFavServiceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavorites;

  public FavServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavServiceData = new EntityInsertionAdapter<FavServiceData>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique key is replaced, so inserting an id that is already
        // stored does not throw.
        return "INSERT OR REPLACE INTO `FavServicesTable` (`serviceId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavServiceData value) {
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavServicesTable";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<FavServiceData> favList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All ids go in one transaction, so a failure keeps none of the list.
      __insertionAdapterOfFavServiceData.insert(favList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFavorites() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is freed even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavorites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavorites.release(_stmt);
    }
  }

  @Override
  public List<FavServiceData> loadAllFav() {
    // There is no WHERE or ORDER BY, so every favourite comes back in whatever order SQLite
    // returns; an empty table gives an empty list.
    final String _sql = "SELECT * FROM FavServicesTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final List<FavServiceData> _result = new ArrayList<FavServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavServiceData _item;
        _item = new FavServiceData();
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _item.serviceId = null;
        } else {
          _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
