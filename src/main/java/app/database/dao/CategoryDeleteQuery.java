package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes all rows from CategoryTable. Takes no bind arguments.
 */
public final class CategoryDeleteQuery extends SharedSQLiteStatement {
  public CategoryDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM CategoryTable";
    return _query;
  }
}
