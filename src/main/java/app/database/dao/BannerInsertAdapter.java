/*
 * Room insertion adapter that writes BannerData into BannerTable by binding the entity's eight
 * string fields to the insert's placeholders, in column order.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

public final class BannerInsertAdapter extends EntityInsertionAdapter<BannerData> {
  public BannerInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that conflicts with an existing key overwrite that row instead of
    // failing the insert.
    return "INSERT OR REPLACE INTO `BannerTable` (`bannerid`,`imageUrl`,`actionType`,`actionURL`,`desc`,`serviceType`,`bannerType`,`comments`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, BannerData value) {
    // Placeholders are 1-based and follow the column list, so index 1 is bannerid and index 8 is
    // comments; each null field is bound as SQL NULL instead of being passed to bindString.
    if (value.getBannerId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getBannerId());
    }
    if (value.getImgUrl() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getImgUrl());
    }
    if (value.getActionType() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getActionType());
    }
    if (value.getActionUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getActionUrl());
    }
    if (value.getDesc() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getDesc());
    }
    if (value.getServiceType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getServiceType());
    }
    if (value.getBannerType() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getBannerType());
    }
    if (value.getComments() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getComments());
    }
  }
}
