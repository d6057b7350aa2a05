/*
 * Binds one SchemeAvailedResponse to a single INSERT OR REPLACE row of SchemeAvailedResponseTable.
 * The entity list becomes one string column through a converter held on the SchemeDaoImpl passed
 * in. The nested pagination object is flattened into four numeric columns.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

@SuppressWarnings("unchecked")
public final class SchemeAvailedInsertAdapter extends EntityInsertionAdapter<SchemeAvailedResponse> {
  public final SchemeDaoImpl __converters;

  public SchemeAvailedInsertAdapter(@NonNull final SchemeDaoImpl converters,
      @NonNull final RoomDatabase database) {
    super(database);
    this.__converters = converters;
  }

  @Override
  @NonNull
  public String createQuery() {
        // nullif turns an id of 0 into NULL and keeps any other id: 0 binds NULL, while 7 binds 7,
        // and with OR REPLACE a row already holding id 7 is overwritten.
        String _query = "INSERT OR REPLACE INTO `SchemeAvailedResponseTable` (`availedEntities`,`id`,`total`,`totalPages`,`currentPage`,`currectSize`) VALUES (?,nullif(?, 0),?,?,?,?)";
        return _query;
    }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SchemeAvailedResponse entity) {
    final String _tmp;
    // A null string from the converter is stored as SQL NULL rather than as empty text.
    _tmp = __converters.availedEntityConverter.fromList(entity.getAvailedEntities());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp);
    }
    statement.bindLong(2, entity.getId());
    final SchemeAvailedResponse.Pagination _tmpPagination = entity.getPagination();
    // When pagination is missing, all four pagination columns are written as NULL and the row is
    // still inserted.
    if (_tmpPagination != null) {
      statement.bindLong(3, _tmpPagination.getTotal());
      statement.bindLong(4, _tmpPagination.getTotalPages());
      statement.bindLong(5, _tmpPagination.getCurrentPage());
      statement.bindLong(6, _tmpPagination.getCurrectSize());
    } else {
      statement.bindNull(3);
      statement.bindNull(4);
      statement.bindNull(5);
      statement.bindNull(6);
    }
  }
}
