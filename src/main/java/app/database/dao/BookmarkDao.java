package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that UiServiceDao_Impl runs (Room generated it).
 */
public interface BookmarkDao {
    void insertAll(List<UIService> originData);
}
