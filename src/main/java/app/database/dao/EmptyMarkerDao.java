package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.StateAndServiceCrossRef;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that ServiceDao runs (Room generated it).
 */
public interface EmptyMarkerDao {
    List<UIService> getServicesForState(String stateId);

    void insertCrossRefs(List<StateAndServiceCrossRef> list);
}
