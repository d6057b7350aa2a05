/*
 * Keeps the info-banner rows of BannerInfoTable: a list of BannerInfoData can be upserted in one
 * transaction, the whole table can be cleared, and every row can be read back. The insert adapter
 * and the delete statement are built once in the constructor and reused by each call, and both are
 * bound to the same Room database. Reads map each column by name onto a new BannerInfoData, so the
 * row layout matches the one used for BannerTable, column for column.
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

import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BannerInfoDao_Impl implements BannerInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBannerInfoData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInfoBanner;

  public BannerInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once, and each list item is bound in turn into the same statement. OR REPLACE
    // overwrites an existing row whose key matches instead of raising a constraint error.
    __insertionAdapterOfBannerInfoData = new EntityInsertionAdapter<BannerInfoData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BannerInfoTable` (`bannerid`,`imageUrl`,`actionType`,`actionURL`,`desc`,`serviceType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerInfoData value) {
        // Placeholder numbers track the column order of the INSERT, from 1 for bannerid to 6 for
        // serviceType; a null field is stored as NULL rather than as text.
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
    __preparedStmtOfDeleteAllInfoBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so each call removes every row of BannerInfoTable.
        final String _query = "DELETE FROM BannerInfoTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAllInfoBanners(final List<BannerInfoData> bannerImageUrls) {
    __db.assertNotSuspendingTransaction();
    // Either all items of the list are written or, if one throws, none are, because the
    // transaction is marked successful only after insert returns.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerInfoData.insert(bannerImageUrls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllInfoBanner() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction and handed back in
    // finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInfoBanner.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInfoBanner.release(_stmt);
    }
  }

  @Override
  public List<BannerInfoData> loadAllBanners() {
    final String _sql = "SELECT * FROM BannerInfoTable";
    // A query with zero arguments taken from Room's pool; it must go back through release once the
    // cursor is closed.
    final RoomSQLiteQuery _statementAnnotation = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statementAnnotation, false, null);
    try {
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerid");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "actionURL");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      // Initial capacity is the row count; with no rows the loop never runs and an empty list is
      // returned.
      final List<BannerInfoData> _result = new ArrayList<BannerInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BannerInfoData _item;
        _item = new BannerInfoData();
        // A NULL column leaves the matching field null; otherwise its text is copied as is.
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

  /**
   * All six columns are text, so no converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
