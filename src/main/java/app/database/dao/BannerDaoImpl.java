/*
 * Stores, deletes and reads banner rows in BannerTable through Room, keyed by the bannerType
 * column. A whole list of banners is inserted in one transaction through the insertion adapter.
 * Deleting reuses one shared prepared statement that removes every row of a given bannerType.
 * Reading builds a pooled query, maps each cursor row into a BannerData and returns the rows in
 * the order the cursor yields them. Each method checks that no suspending transaction is active,
 * and releases its statement or cursor in a finally block so it is returned even when the SQL
 * throws.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDaoImpl implements BannerDao {
  // Shared by every method: it opens and ends transactions, runs queries, and is the connection
  // the adapter and delete statement compile against.
  public final RoomDatabase database;

  // Binds and runs the insert for each BannerData in a list; its SQL is defined in
  // BannerInsertAdapter.
  public final BannerInsertAdapter insertionAdapter;

  // One compiled DELETE by bannerType, acquired and released on each call so repeated deletes do
  // not recompile it.
  public final BannerDeleteByTypeStatement deleteByTypeStatement;

  public BannerDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new BannerInsertAdapter(database);
    new BannerDeleteQuery(database);
    this.deleteByTypeStatement = new BannerDeleteByTypeStatement(database);
  }

  @Override
  public void insertAllInfoBanners(final List<BannerData> infoBannerData) {
    // Fails fast if a suspending transaction is in progress, because this blocking call could not
    // take part in it.
    this.database.assertNotSuspendingTransaction();
    // The whole list goes into one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the batch back, so a partial list is never committed.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(infoBannerData);
      this.database.setTransactionSuccessful();
    } finally {
      // Commits only when the transaction was marked successful; otherwise it rolls back.
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllInfoBanner(final String category) {
    this.database.assertNotSuspendingTransaction();
    // Returns the cached compiled statement when it is free, or a fresh one when another caller
    // holds it.
    final SupportSQLiteStatement _stmt = this.deleteByTypeStatement.acquire();
    // A null category is bound as SQL NULL. Because `bannerType == NULL` is never true in SQLite,
    // a null category deletes nothing.
    if (category == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, category);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after the transaction ends, so the statement goes back for reuse even when the
      // delete fails.
      this.deleteByTypeStatement.release(_stmt);
    }
  }

  @Override
  public List<BannerData> loadAllBanners(final String category) {
    final String _sql = "SELECT * FROM BannerTable WHERE bannerType == ?";
    // Pooled query object sized for exactly one argument, which matches the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null category matches no row, so the result is an empty list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor, so rows are read straight
    // from the live cursor.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are looked up once by name before the loop; a missing column throws here instead
      // of misreading data.
      final int _cursorIndexOfBannerid = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerid");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionURL = CursorUtil.getColumnIndexOrThrow(_cursor, "actionURL");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      // Presized to the row count so the list does not grow during the loop.
      final List<BannerData> _result = new ArrayList<BannerData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BannerData _item;
        final String _tmpBannerid;
        // Every column is read as a string, and a SQL NULL becomes a Java null rather than an
        // empty string.
        if (_cursor.isNull(_cursorIndexOfBannerid)) {
          _tmpBannerid = null;
        } else {
          _tmpBannerid = _cursor.getString(_cursorIndexOfBannerid);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpActionType;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmpActionType = null;
        } else {
          _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        }
        final String _tmpActionURL;
        if (_cursor.isNull(_cursorIndexOfActionURL)) {
          _tmpActionURL = null;
        } else {
          _tmpActionURL = _cursor.getString(_cursorIndexOfActionURL);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        final String _tmpBannerType;
        if (_cursor.isNull(_cursorIndexOfBannerType)) {
          _tmpBannerType = null;
        } else {
          _tmpBannerType = _cursor.getString(_cursorIndexOfBannerType);
        }
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        // The argument order must match BannerData's constructor exactly; all eight are strings,
        // so a swap would still compile.
        _item = new in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData(_tmpBannerid,_tmpImageUrl,_tmpActionType,_tmpActionURL,_tmpDesc,_tmpServiceType,_tmpBannerType,_tmpComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the query object to Room's pool only
      // after it is no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so Room receives an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
