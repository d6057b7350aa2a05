/*
 * Binds a SchemesTrendingData to an INSERT OR REPLACE row of SchemesTrendingDataTable that holds
 * only the serialized trending hits list and the id. The list goes through the same hits converter
 * as the recommended adapter, taken from the SchemeDaoImpl given to the constructor.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.trending.SchemesTrendingData;

@SuppressWarnings("unchecked")
public final class SchemesTrendingInsertAdapter extends EntityInsertionAdapter<SchemesTrendingData> {
  public final SchemeDaoImpl __converters;

  public SchemesTrendingInsertAdapter(@NonNull final SchemeDaoImpl converters,
      @NonNull final RoomDatabase database) {
    super(database);
    this.__converters = converters;
  }

  @Override
  @NonNull
  public String createQuery() {
        // nullif maps an id of 0 to NULL, while a nonzero id overwrites any row with that id.
        String _query = "INSERT OR REPLACE INTO `SchemesTrendingDataTable` (`trendingSchemeHitsItemList`,`id`) VALUES (?,nullif(?, 0))";
        return _query;
    }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SchemesTrendingData entity) {
    final String _tmp;
    _tmp = __converters.schemeHitsItemConverter.fromArrayListToString(entity.getTrendingSchemeHitsItemList());
    // A null converter result is stored as SQL NULL.
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp);
    }
    statement.bindLong(2, entity.getId());
  }
}
