/*
 * Writes, clears and reads the banner rows of BannerTable on a Room database. The constructor
 * compiles one insert adapter and one shared delete statement against the given database, and the
 * DAO methods reuse them rather than preparing SQL on each call. Each write runs in its own
 * transaction that commits only if the statement returns without throwing. The read copies every
 * row into a new BannerData list and closes its cursor before returning.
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

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter field is a raw type, so handing it a typed list is an unchecked call, and this
 * annotation silences that warning.
 */
@SuppressWarnings("unchecked")
public final class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBannerData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanners;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with an existing key replaces that row, so
    // saving the same banner twice updates it rather than failing.
    __insertionAdapterOfBannerData = new EntityInsertionAdapter<BannerData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BannerTable` (`bannerid`,`imageUrl`,`actionType`,`actionURL`,`desc`,`serviceType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerData value) {
        // Bind positions are 1-based and follow the column list in the query, from 1 for bannerid
        // through 6 for serviceType; changing one side alone writes values into the wrong columns.
        // Null fields become SQL NULL.
        if (value.bannerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bannerId);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgUrl);
        }
        if (value.actionType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actionType);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.actionUrl);
        }
        if (value.desc == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.desc);
        }
        if (value.serviceType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.serviceType);
        }
      }
    };
    __preparedStmtOfDeleteAllBanners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this empties BannerTable; with no
        // WHERE clause, every row is removed.
        final String _query = "DELETE FROM BANNERTABLE";
        return _query;
      }
    };
  }

  @Override
  public void insertAllBanners(final List<BannerData> bannerImageUrls) {
    __db.assertNotSuspendingTransaction();
    // If inserting any list item throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back all rows of this call; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerData.insert(bannerImageUrls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBanners() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanners.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the compiled DELETE returns to the shared
      // statement for the next call.
      __preparedStmtOfDeleteAllBanners.release(_stmt);
    }
  }

  @Override
  public List<BannerData> loadAllBanners() {
    final String _sql = "SELECT * FROM BannerTable";
    // Borrows a pooled query with no bind arguments; the finally block closes the cursor and then
    // releases it.
    final RoomSQLiteQuery _statementAnnotation = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statementAnnotation, false, null);
    try {
      // Columns are found by name once per call, so the column order of SELECT * does not matter;
      // a missing column throws instead of reading wrong data.
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerid");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "actionURL");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final List<BannerData> _result = new ArrayList<BannerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BannerData _item;
        _item = new BannerData();
        if (_cursor.isNull(_cursorIndexOfBannerId)) {
          _item.bannerId = null;
        } else {
          _item.bannerId = _cursor.getString(_cursorIndexOfBannerId);
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.imgUrl = null;
        } else {
          _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _item.actionType = null;
        } else {
          _item.actionType = _cursor.getString(_cursorIndexOfActionType);
        }
        if (_cursor.isNull(_cursorIndexOfActionUrl)) {
          _item.actionUrl = null;
        } else {
          _item.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.desc = null;
        } else {
          _item.desc = _cursor.getString(_cursorIndexOfDesc);
        }
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _item.serviceType = null;
        } else {
          _item.serviceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statementAnnotation.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
