package app.database.dao;

import i5.f_2;
import i5.k0_2;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import m5.p_2;

public final class StateUpdateAdapter extends f_2<State> {
  public StateUpdateAdapter(k0_2 database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // stateId is bound twice. Slot 2 sets it and slot 4 selects the row, both from the same
    // getter, so the key never changes.
    return "UPDATE OR ABORT `states` SET `stateName` = ?,`stateId` = ?,`bannerUrl` = ? WHERE `stateId` = ?";
  }

  @Override
  public void bind(p_2 statement, State entity) {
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
    // A null stateId gives WHERE stateId = NULL, which matches no row, so nothing is updated.
    if (entity.getStateId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getStateId());
    }
  }
}
