/*
 * Reusable Room statement that deletes every row of SchemeBookmarkDataTable; it has no
 * placeholders, so nothing is bound.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchemeBookmarkClearQuery extends SharedSQLiteStatement {
   public SchemeBookmarkClearQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM SchemeBookmarkDataTable";
   }
}
