/*
 * Writes, clears and reads emergency-essential category rows in EmergencyEssentialTable. A list of
 * categories is inserted in one transaction through EmergencyEssentialInsertAdapter, which is
 * handed this DAO when it is created. Clearing runs a shared DELETE over the whole table. Loading
 * reads every row and turns the stored contactList text back into a list of EmergencyContact using
 * this DAO's converter. Each method checks that no suspending transaction is active and frees its
 * statement or cursor in finally.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.EmergencyContactConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmergencyEssentialDaoImpl implements EmergencyEssentialDao {
  public final RoomDatabase database;

  public final EmergencyEssentialInsertAdapter insertionAdapter;

  public final EmergencyEssentialDeleteAllStatement __deleteAllStatement;

  // Turns the contactList column text back into a List of EmergencyContact when rows are loaded.
  public final EmergencyContactConverter converters = new EmergencyContactConverter();

  public EmergencyEssentialDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Field initializers run before the constructor body, so the converter already exists when
    // `this` is handed to the adapter.
    this.insertionAdapter = new EmergencyEssentialInsertAdapter(this, database);
    this.__deleteAllStatement = new EmergencyEssentialDeleteAllStatement(database);
  }

  @Override
  public void insertAllEmergencyEssentials(final List<EmergencyEssentialData> items) {
    this.database.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any item rolls back every item in the
    // batch.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllEmergencyEssentials() {
    this.database.assertNotSuspendingTransaction();
    // Borrowed from the shared statement and returned in finally; this statement has no
    // placeholders, so nothing is bound.
    final SupportSQLiteStatement _stmt = this.__deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Removes every row of the table, not just one category.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.__deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<EmergencyEssentialData> loadAllEmergencyEssentials() {
    final String _sql = "SELECT * FROM EmergencyEssentialTable";
    // Zero arguments are needed, since the query has no WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryStatus");
      final int _cursorIndexOfContactList = CursorUtil.getColumnIndexOrThrow(_cursor, "contactList");
      final List<EmergencyEssentialData> _result = new ArrayList<EmergencyEssentialData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmergencyEssentialData _item;
        final int _tmpId;
        // The id is a primitive int, so it is read with no null check, unlike the string columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        final String _tmpCategoryStatus;
        if (_cursor.isNull(_cursorIndexOfCategoryStatus)) {
          _tmpCategoryStatus = null;
        } else {
          _tmpCategoryStatus = _cursor.getString(_cursorIndexOfCategoryStatus);
        }
        final List<EmergencyContact> _tmpContactList;
        final String _tmp;
        // A NULL contactList is passed to the converter as null; what the list becomes then
        // depends on EmergencyContactConverter.fromString.
        if (_cursor.isNull(_cursorIndexOfContactList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContactList);
        }
        _tmpContactList = converters.fromString(_tmp);
        // The constructor order is id, four category strings, then the contact list; it must match
        // EmergencyEssentialData.
        _item = new in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData(_tmpId,_tmpCategoryName,_tmpCategoryId,_tmpCategoryIcon,_tmpCategoryStatus,_tmpContactList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room receives an empty list here even though this DAO creates its own converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
