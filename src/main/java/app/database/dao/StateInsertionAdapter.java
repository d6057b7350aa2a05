/*
 * Writes one State as a row of stateName, stateId and bannerUrl into states. OR REPLACE overwrites
 * a row with a clashing key, and each null field is stored as SQL NULL.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StateInsertionAdapter extends EntityInsertionAdapter<State> {
  public StateInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `states` (`stateName`,`stateId`,`bannerUrl`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, State entity) {
    // bindString does not accept null, hence the check before each of the three fields.
    if (entity.getStateName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getStateName());
    }
    if (entity.getStateId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getStateId());
    }
    if (entity.getBannerUrl() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getBannerUrl());
    }
  }
}
