/*
 * Shared Room statement that deletes every row of BannerTable; callers acquire it, execute it and
 * release it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BannerDeleteQuery extends SharedSQLiteStatement {
  public BannerDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM BannerTable";
    return _query;
  }
}
