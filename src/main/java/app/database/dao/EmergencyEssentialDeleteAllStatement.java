/*
 * Supplies the shared DELETE that empties EmergencyEssentialTable; it has no placeholders, so
 * callers only acquire, run and release it.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmergencyEssentialDeleteAllStatement extends SharedSQLiteStatement {
  public EmergencyEssentialDeleteAllStatement(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM EmergencyEssentialTable";
    return _query;
  }
}
