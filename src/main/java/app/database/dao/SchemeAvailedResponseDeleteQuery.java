/*
 * Shared Room statement that removes every row of SchemeAvailedResponseTable; callers acquire it,
 * execute it and release it afterwards.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchemeAvailedResponseDeleteQuery extends SharedSQLiteStatement {
  public SchemeAvailedResponseDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM SchemeAvailedResponseTable";
    return _query;
  }
}
