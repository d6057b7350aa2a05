/*
 * Saves a recent search as a row of id and searched text in recent_search_list_table, replacing
 * any row with a clashing key.
 */
package app.database.dao;

import app.book.RecentSearchList;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchInsertionAdapter extends EntityInsertionAdapter<RecentSearchList> {
  public RecentSearchInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns a bound id of 0 into NULL, so an entity that has no id yet is not stored under
    // key 0.
    return "INSERT OR REPLACE INTO `recent_search_list_table` (`id`,`recent_searched_value`) VALUES (nullif(?, 0),?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, RecentSearchList entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getSearchValue() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSearchValue());
    }
  }
}
