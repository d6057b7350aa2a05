/*
 * Holds a reusable statement that deletes every row of QuickServiceDataTable, compiled once and
 * handed out through the base class's acquire and release.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuickServiceDataDeleteStatement extends SharedSQLiteStatement {
   public QuickServiceDataDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM QuickServiceDataTable";
   }
}
