/*
 * Holds one reusable statement that deletes every row of SchemeHitsItemTable, with no parameters
 * to bind.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchemeHitsDeleteQuery extends SharedSQLiteStatement {
  public SchemeHitsDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM SchemeHitsItemTable";
  }
}
