/*
 * Writes one service into servicesTable as a row of 32 columns. Room's EntityInsertionAdapter
 * compiles createQuery once and calls bind for each entity. Text fields go straight in and three
 * flags become 1 or 0. The nested services list is turned into one text value by a converter held
 * by the ServiceDaoImpl that built this adapter.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ServiceInsertionAdapter extends EntityInsertionAdapter<ServiceData> {
  /**
   * Despite its name, this field is the owning ServiceDaoImpl, not a RoomDatabase. It is used in
   * bind to reach that DAO's list converter.
   */
  public final ServiceDaoImpl database;

  public ServiceInsertionAdapter(ServiceDaoImpl database, RoomDatabase __db) {
    // __db is the real database, handed to the superclass that prepares and runs the statement.
    super(__db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    // OR REPLACE lets a service saved again overwrite its earlier row instead of failing on the
    // key. The 32 placeholders match the 32 columns one to one, in order.
    return "INSERT OR REPLACE INTO `servicesTable` (`serviceId`,`serviceName`,`description`,`image`,`categoryName`,`subCategoryName`,`rating`,`url`,`state`,`lat`,`log`,`serviceIsHidden`,`contact`,`serviceIsNotifEnabled`,`website`,`email`,`deptAddress`,`workingHours`,`lang`,`servicePopularity`,`categoryId`,`deptDescription`,`otherState`,`otherwebsite`,`depttype`,`disname`,`multicatid`,`multicatname`,`platformList`,`dept_id`,`serviceIsBookmarked`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ServiceData entity) {
    // Every text field is null-checked because bindString does not accept null; a missing value
    // becomes SQL NULL.
    if (entity.getServiceId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getServiceId());
    }
    if (entity.getServiceName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getServiceName());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDescription());
    }
    if (entity.getImage() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getImage());
    }
    if (entity.getCategoryName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCategoryName());
    }
    if (entity.getSubCategoryName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getSubCategoryName());
    }
    if (entity.getRating() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getRating());
    }
    if (entity.getUrl() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getUrl());
    }
    if (entity.getState() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getState());
    }
    // lat and log are bound as text, so they are stored as strings rather than numbers.
    if (entity.getLat() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getLat());
    }
    if (entity.getLog() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getLog());
    }
    final int _tmp;
    // SQLite has no boolean type, so serviceIsHidden is stored as 1 or 0 and is never NULL. The
    // same holds for the flags at indexes 14 and 31.
    _tmp = entity.getServiceIsHidden() ? 1 : 0;
    statement.bindLong(12, _tmp);
    if (entity.getContact() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getContact());
    }
    final int _tmp_1;
    _tmp_1 = entity.getServiceIsNotifEnabled() ? 1 : 0;
    statement.bindLong(14, _tmp_1);
    if (entity.getWebsite() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getWebsite());
    }
    if (entity.getEmail() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getEmail());
    }
    if (entity.getDeptAddress() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getDeptAddress());
    }
    if (entity.getWorkingHours() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getWorkingHours());
    }
    if (entity.getLang() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getLang());
    }
    if (entity.getServicePopularity() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getServicePopularity());
    }
    if (entity.getCategoryId() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getCategoryId());
    }
    if (entity.getDeptDescription() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.getDeptDescription());
    }
    if (entity.getOtherState() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getOtherState());
    }
    if (entity.getOtherwebsite() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.getOtherwebsite());
    }
    if (entity.getDepttype() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getDepttype());
    }
    if (entity.getDisname() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getDisname());
    }
    if (entity.getMulticatid() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getMulticatid());
    }
    if (entity.getMulticatname() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.getMulticatname());
    }
    if (entity.getPlatformList() == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, entity.getPlatformList());
    }
    // dept_id is bound as text here, while department_id in the global-search services row is
    // bound as an integer.
    if (entity.getDept_id() == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.getDept_id());
    }
    final int _tmp_2;
    _tmp_2 = entity.getServiceIsBookmarked() ? 1 : 0;
    statement.bindLong(31, _tmp_2);
    // The services list is serialized into one string by the DAO's converter. The null check
    // applies to that string, not the list, so a null result from the converter is stored as NULL.
    final String _tmp_3 = database.__subServiceInformationConverter.fromListToString(entity.getServices());
    if (_tmp_3 == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, _tmp_3);
    }
  }
}
