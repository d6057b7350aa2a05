/*
 * Stores, clears and reads quick-service categories in QuickServiceDataTable. Writes go through an
 * insertion adapter or a prepared delete statement, and each write runs in its own transaction.
 * Reads map every row back into a QuickServiceData. The nested service list is rebuilt from one
 * text column with QuickServiceConverter, and the core category is rebuilt from three flat
 * columns.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.QuickServiceConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuickServiceDaoImpl implements QuickServiceDao {
  public final RoomDatabase database;

  public final QuickServiceDataInsertionAdapter insertionAdapter;

  public final QuickServiceDataDeleteStatement deleteAllStatement;

  /**
   * Used by loadAllQuickServices to turn the stored services text back into a list.
   */
  public final QuickServiceConverter converters = new QuickServiceConverter();

  public QuickServiceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new QuickServiceDataInsertionAdapter(this, database);
    this.deleteAllStatement = new QuickServiceDataDeleteStatement(database);
  }

  @Override
  public void insertAllQuickServices(final List<QuickServiceData> services) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All items go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole list, so the table never holds half a batch.
      insertionAdapter.insert(services);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllQuickServices() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<QuickServiceData> loadAllQuickServices() {
    final String _sql = "SELECT * FROM QuickServiceDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved once, by name, before the loop. getColumnIndexOrThrow fails fast if
      // the table lacks any of these columns rather than reading the wrong cell.
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<QuickServiceData> _result = new ArrayList<QuickServiceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickServiceData _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfServices);
        }
        // The services column holds the nested list as text, and its value, possibly null, is
        // handed to the converter as read.
        final List<QuickServiceData.ServicesData> _tmpServices = converters.fromString(_tmp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final QuickServiceData.CoreCategoryData _tmpCoreCategoryData;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // url, categoryId and description are three flat columns of the row. They are regrouped
        // into one CoreCategoryData, which is passed first to the QuickServiceData constructor.
        _tmpCoreCategoryData = new QuickServiceData.CoreCategoryData(_tmpUrl,_tmpCategoryId,_tmpDescription);
        _item = new QuickServiceData(_tmpCoreCategoryData,_tmpServices,_tmpId,_tmpCategory_name,_tmpWeight,_tmpImage_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converters have to be supplied from outside; this DAO creates its own
   * QuickServiceConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
