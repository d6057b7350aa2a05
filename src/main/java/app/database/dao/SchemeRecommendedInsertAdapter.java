/*
 * Binds a SchemesRecommendedData to one INSERT OR REPLACE row of SchemeRecommendedDataTable. The
 * hits list is serialized into a single text column by a converter on the given SchemeDaoImpl, and
 * the id is bound through nullif. The page object is flattened into five columns.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData;

@SuppressWarnings("unchecked")
public final class SchemeRecommendedInsertAdapter extends EntityInsertionAdapter<SchemesRecommendedData> {
  public final SchemeDaoImpl __converters;

  public SchemeRecommendedInsertAdapter(@NonNull final SchemeDaoImpl converters,
      @NonNull final RoomDatabase database) {
    super(database);
    this.__converters = converters;
  }

  @Override
  @NonNull
  public String createQuery() {
        // from is backquoted because it is an SQL keyword; nullif makes an id of 0 NULL, and any
        // other id replaces the existing row with that id.
        String _query = "INSERT OR REPLACE INTO `SchemeRecommendedDataTable` (`recommendedSchemeHitsItemList`,`id`,`from`,`pageNumber`,`size`,`total`,`totalPages`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
        return _query;
    }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SchemesRecommendedData entity) {
    final String _tmp;
    _tmp = __converters.schemeHitsItemConverter.fromArrayListToString(entity.getRecommendedSchemeHitsItemList());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp);
    }
    statement.bindLong(2, entity.getId());
    final SchemeHits.Page _tmpPage = entity.getPage();
    if (_tmpPage != null) {
      statement.bindLong(3, _tmpPage.getFrom());
      // pageNumber is bound as a floating-point value, while the other page fields are bound as
      // integers.
      statement.bindDouble(4, _tmpPage.getPageNumber());
      statement.bindLong(5, _tmpPage.getSize());
      statement.bindLong(6, _tmpPage.getTotal());
      statement.bindLong(7, _tmpPage.getTotalPages());
    } else {
      // A null page leaves columns three to seven NULL instead of skipping the insert.
      statement.bindNull(3);
      statement.bindNull(4);
      statement.bindNull(5);
      statement.bindNull(6);
      statement.bindNull(7);
    }
  }
}
