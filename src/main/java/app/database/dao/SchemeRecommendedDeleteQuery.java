/*
 * Shared Room statement that removes every row of SchemeRecommendedDataTable; callers acquire it,
 * execute it and release it afterwards.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchemeRecommendedDeleteQuery extends SharedSQLiteStatement {
  public SchemeRecommendedDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM SchemeRecommendedDataTable";
    return _query;
  }
}
