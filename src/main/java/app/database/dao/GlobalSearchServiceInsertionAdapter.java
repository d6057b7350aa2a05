/*
 * Writes a global-search service entry into the services table as one row of 14 columns. Room's
 * EntityInsertionAdapter owns the statement: it compiles the query from createQuery once, then
 * calls bind and executes the insert for each entity passed to insert.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GlobalSearchServiceInsertionAdapter extends EntityInsertionAdapter<GlobalSearchResponseNew.ServicesList> {
  public GlobalSearchServiceInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that clashes with an existing key or unique constraint replace the
    // old row instead of failing, so saving the same search result again overwrites it.
    return "INSERT OR REPLACE INTO `services` (`id`,`score`,`service_name`,`description`,`service_type`,`department_id`,`department_name`,`service_id`,`image_url`,`image`,`url`,`language`,`domestic_android_message`,`domestic_android_action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, GlobalSearchResponseNew.ServicesList entity) {
    // Placeholders are 1-based and follow the column list above in order. id, department_id and
    // service_id are bound as integers and score as a double, so these four are never NULL.
    statement.bindLong(1, entity.getId());
    statement.bindDouble(2, entity.getScore());
    // Each text field is checked for null first because bindString does not accept null; a missing
    // value is stored as SQL NULL.
    if (entity.getService_name() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getService_name());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDescription());
    }
    if (entity.getService_type() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getService_type());
    }
    statement.bindLong(6, entity.getDepartment_id());
    if (entity.getDepartment_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getDepartment_name());
    }
    statement.bindLong(8, entity.getService_id());
    if (entity.getImage_url() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getImage_url());
    }
    if (entity.getImage() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getImage());
    }
    if (entity.getUrl() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getUrl());
    }
    if (entity.getLanguage() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getLanguage());
    }
    if (entity.getDomestic_android_message() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getDomestic_android_message());
    }
    if (entity.getDomestic_android_action() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getDomestic_android_action());
    }
  }
}
