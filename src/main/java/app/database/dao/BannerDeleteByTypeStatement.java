/*
 * Supplies the shared DELETE that removes every BannerTable row whose bannerType equals the one
 * bound argument; BannerDaoImpl acquires, binds, runs and releases it.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDeleteByTypeStatement extends SharedSQLiteStatement {
  public BannerDeleteByTypeStatement(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM BannerTable WHERE bannerType == ?";
    return _query;
  }
}
