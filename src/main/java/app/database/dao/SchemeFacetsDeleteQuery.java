/*
 * Holds one reusable statement that deletes every row of SchemeFacetsTable, with no parameters to
 * bind.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchemeFacetsDeleteQuery extends SharedSQLiteStatement {
  public SchemeFacetsDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM SchemeFacetsTable";
  }
}
