/*
 * Shared, reusable delete statement that removes offlineDocuments rows whose Ticketid equals the
 * single bound argument; callers acquire it, bind index 1, execute it, then release it.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OfflineDocumentDeleteQuery extends SharedSQLiteStatement {
  public OfflineDocumentDeleteQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
        String _query = "DELETE FROM offlineDocuments WHERE Ticketid = ?";
        return _query;
    }
}
