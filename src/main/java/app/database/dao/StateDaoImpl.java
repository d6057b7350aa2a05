package app.database.dao;

import android.database.Cursor;

import i5.k0_2;
import i5.r0_2;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import k5.b_2;

import java.util.Collections;
import java.util.List;

public final class StateDaoImpl implements EmptyDao {
  public final k0_2 database;

  public final StateInsertionAdapter insertionAdapter;

  public final StateUpdateAdapter updateAdapter;

  public StateDaoImpl(k0_2 database) {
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
      updateAdapter.handle(state);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public String getStateBanner(final String id) {
    final String _sql = "SELECT bannerUrl FROM states where stateId =?";
    final r0_2 _statement = r0_2.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.query(database, _statement, false, null);
    try {
      final String _result;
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
