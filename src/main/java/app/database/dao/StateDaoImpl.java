/*
 * Inserts, updates and looks up states in the states table. insert and update each run one adapter
 * call inside their own transaction. getStateBanner binds an id into a one-argument query and
 * returns the bannerUrl of the first matching row.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

public final class StateDaoImpl implements EmptyDao {
  public final RoomDatabase database;

  public final StateInsertionAdapter insertionAdapter;

  public final StateUpdateAdapter updateAdapter;

  public StateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new StateInsertionAdapter(database);
    this.updateAdapter = new StateUpdateAdapter(database);
  }

  @Override
  public void insert(final State state) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(state);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final State state) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the UPDATE for this state and the count of changed rows is discarded. Updating
      // a state that is not stored therefore changes nothing and raises no error.
      updateAdapter.handle(state);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public String getStateBanner(final String id) {
    final String _sql = "SELECT bannerUrl FROM states where stateId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Since stateId = NULL is never true in SQL, that lookup finds no
    // row and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. Null is returned both when no state matches and when its
      // bannerUrl is NULL, so callers cannot tell these apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
