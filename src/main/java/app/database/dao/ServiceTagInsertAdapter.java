/*
 * Binds a ServiceTagData into an INSERT OR REPLACE on ServiceTagDataTable, using fourteen
 * placeholders in createQuery's column order. Numeric fields are bound as longs, the certificate
 * flag as 1 or 0, and absent strings as NULL. The services and not_available_states lists are
 * turned into text with the owning ServiceTagDaoImpl's converters.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

public final class ServiceTagInsertAdapter extends EntityInsertionAdapter<ServiceTagData> {
  /**
   * The owning DAO, kept to reach its converters for the two list columns.
   */
  public final ServiceTagDaoImpl dao;

  public ServiceTagInsertAdapter(@NonNull final ServiceTagDaoImpl dao,
      @NonNull final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE makes a row that clashes on a primary or unique key overwrite the existing row
    // rather than abort the insert.
    return "INSERT OR REPLACE INTO `ServiceTagDataTable` (`id`,`group_type`,`logo`,`name`,`service_tag_category_id`,`service_tag_category_name`,`service_tag_category_display_name`,`status`,`tag_slug`,`certificate`,`tag_name`,`service_tag_category_weight`,`services`,`not_available_states`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final ServiceTagData entity) {
    // id, service_tag_category_id and service_tag_category_weight are bound with bindLong and no
    // null check, since they are read as numbers.
    statement.bindLong(1, entity.getId());
    if (entity.getGroup_type() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getGroup_type());
    }
    if (entity.getLogo() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getLogo());
    }
    if (entity.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getName());
    }
    statement.bindLong(5, entity.getService_tag_category_id());
    if (entity.getService_tag_category_name() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getService_tag_category_name());
    }
    if (entity.getService_tag_category_display_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getService_tag_category_display_name());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getStatus());
    }
    if (entity.getTag_slug() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getTag_slug());
    }
    // SQLite has no boolean type, so certificate is stored as an integer: true becomes 1 and false
    // becomes 0.
    final int _tmp = entity.getCertificate() ? 1 : 0;
    statement.bindLong(10, _tmp);
    if (entity.getTag_name() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getTag_name());
    }
    statement.bindLong(12, entity.getService_tag_category_weight());
    // Lists are stored as the converter's text; when it returns null, the column is bound as NULL.
    final String _tmp_1 = dao.converters.fromListToString(entity.getServices());
    if (_tmp_1 == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, _tmp_1);
    }
    // Same conversion for the second list column, bound to the last placeholder, 14.
    final String _tmp_2 = dao.converters.fromListToString(entity.getNot_available_states());
    if (_tmp_2 == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, _tmp_2);
    }
  }
}
