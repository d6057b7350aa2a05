package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that StateDaoImpl runs (Room generated it).
 */
public interface EmptyDao {
    void insert(State state);

    void update(State state);

    String getStateBanner(String id);
}
