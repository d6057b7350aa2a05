/*
 * Updates the stored row of a State, located by its stateId. OR ABORT makes a constraint violation
 * fail the statement and throw, instead of replacing rows.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StateUpdateAdapter extends EntityDeletionOrUpdateAdapter<State> {
  public StateUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `states` SET `stateName` = ?,`stateId` = ?,`bannerUrl` = ? WHERE `stateId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, State entity) {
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
    // stateId is bound twice, at 2 as the new value and at 4 as the WHERE key, so the key itself
    // stays unchanged. A null stateId matches no row.
    if (entity.getStateId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getStateId());
    }
  }
}
