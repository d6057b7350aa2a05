package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PopularServiceDeleteQuery extends SharedSQLiteStatement {
  public PopularServiceDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // There is no WHERE clause, so every popular service row is removed.
    return "DELETE FROM popularServiceDataTable";
  }
}
