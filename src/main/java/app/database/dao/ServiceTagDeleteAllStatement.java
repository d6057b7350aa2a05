/*
 * Supplies the shared DELETE that empties ServiceTagDataTable; it binds no arguments and removes
 * every stored tag.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceTagDeleteAllStatement extends SharedSQLiteStatement {
  public ServiceTagDeleteAllStatement(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM ServiceTagDataTable";
    return _query;
  }
}
