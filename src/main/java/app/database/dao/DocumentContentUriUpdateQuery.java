/*
 * Reusable Room statement that sets a document's contentUri; callers bind the new value at index 1
 * and the target uri at 2.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DocumentContentUriUpdateQuery extends SharedSQLiteStatement {
   public DocumentContentUriUpdateQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE document SET contentUri = ? WHERE uri = ?";
   }
}
