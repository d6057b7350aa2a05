package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that SchemesViewCountDaoImpl runs (Room generated it).
 */
public interface SchemeMarkerInterface {
    void insertSchemesViewCountItems(List<SchemesViewCountResponse> count);

    List<SchemesViewCountResponse> getAllSchemesViewCount();

    default void insertAllSchemesViewCount(List<SchemesViewCountResponse> list) {
        insertSchemesViewCountItems(list);
    }
}
