/*
 * Shared Room statement that clears SchemeStoredDataTable entirely; callers acquire it, execute it
 * and release it afterwards.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchemeStoredDataDeleteQuery extends SharedSQLiteStatement {
  public SchemeStoredDataDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM SchemeStoredDataTable";
    return _query;
  }
}
