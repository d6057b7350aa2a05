/*
 * Writes PopularServicesData objects into popularServiceDataTable through Room's insertion
 * adapter, filling the nine placeholders in column order. Null text fields become SQL NULL, and
 * the enable flag is stored as an integer.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;

public final class PopularServiceInsertAdapter extends EntityInsertionAdapter<PopularServicesData> {
  public PopularServiceInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // There is no nullif on service_id, so the caller's id is stored as given. OR REPLACE
    // overwrites a row with a clashing key.
    return "INSERT OR REPLACE INTO `popularServiceDataTable` (`service_id`,`service_name`,`service_desc`,`service_url`,`dept_name`,`dept_id`,`dept_img`,`isEnable`,`depttype`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PopularServicesData value) {
    if (value.getService_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getService_id());
    }
    if (value.getService_name() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getService_name());
    }
    if (value.getService_desc() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getService_desc());
    }
    if (value.getService_url() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getService_url());
    }
    if (value.getDept_name() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDept_name());
    }
    if (value.getDept_id() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDept_id());
    }
    if (value.getDept_img() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getDept_img());
    }
    // The boolean is written as 1 for enabled and 0 for disabled, since SQLite has no boolean
    // column type.
    final int _tmp = value.isEnable() ? 1 : 0;
    stmt.bindLong(8, _tmp);
    if (value.getDepttype() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getDepttype());
    }
  }
}
