/*
 * Shared Room statement that clears SchemesTrendingDataTable entirely; callers acquire it, execute
 * it and release it afterwards.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchemesTrendingDeleteQuery extends SharedSQLiteStatement {
  public SchemesTrendingDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM SchemesTrendingDataTable";
    return _query;
  }
}
