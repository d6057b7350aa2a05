/*
 * Writes one service card into serviceCardDataTable as a row of 12 columns, replacing any row
 * whose key clashes. Room's EntityInsertionAdapter compiles createQuery once and calls bind for
 * each entity it inserts.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ServiceCardInsertionAdapter extends EntityInsertionAdapter<ServiceCardData> {
  public ServiceCardInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The 12 placeholders match the 12 columns one to one. Adding a column means adding a
    // placeholder and a bind call with the next index.
    return "INSERT OR REPLACE INTO `serviceCardDataTable` (`serviceId`,`language`,`serviceName`,`dept_url`,`cgid`,`image`,`platformList`,`cardName`,`cardNumber`,`multicatid`,`serviceIsBookmarked`,`categoryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ServiceCardData entity) {
    // Placeholder numbers follow the column list order. Each null text value is stored as SQL
    // NULL, because bindString does not take null.
    if (entity.getServiceId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getServiceId());
    }
    if (entity.getLanguage() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getLanguage());
    }
    if (entity.getServiceName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getServiceName());
    }
    if (entity.getDept_url() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDept_url());
    }
    if (entity.getCgid() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCgid());
    }
    if (entity.getImage() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getImage());
    }
    if (entity.getPlatformList() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getPlatformList());
    }
    if (entity.getCardName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getCardName());
    }
    if (entity.getCardNumber() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getCardNumber());
    }
    if (entity.getMulticatid() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getMulticatid());
    }
    final int _tmp;
    // SQLite has no boolean type, so the bookmark flag is stored as 1 for true and 0 for false. It
    // is the only non-text column here and is never NULL.
    _tmp = entity.getServiceIsBookmarked() ? 1 : 0;
    statement.bindLong(11, _tmp);
    if (entity.getCategoryName() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getCategoryName());
    }
  }
}
