/*
 * Binds state–service link objects into a Room insert on state_and_services. Because the query is
 * INSERT OR REPLACE, a row that clashes with an existing key replaces it instead of failing.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.StateAndServiceCrossRef;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateServiceCrossRefInserter extends EntityInsertionAdapter<StateAndServiceCrossRef> {
  public StateServiceCrossRefInserter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `state_and_services` (`stateId`,`serviceId`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, StateAndServiceCrossRef entity) {
    // Null ids are bound as SQL NULL rather than passed to bindString. Parameter 1 is stateId and
    // parameter 2 is serviceId, matching the column order in the query.
    if (entity.getStateId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getStateId());
    }
    if (entity.getServiceId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getServiceId());
    }
  }
}
