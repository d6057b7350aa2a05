package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.QuickServiceConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that QuickServiceDaoImpl runs (Room generated it).
 */
public interface QuickServiceDao {
    void insertAllQuickServices(List<QuickServiceData> services);

    void deleteAllQuickServices();

    List<QuickServiceData> loadAllQuickServices();

    /** Replaces the stored quick services with the list. */
    default void replaceQuickServicesData(List<QuickServiceData> list) {
        deleteAllQuickServices();
        insertAllQuickServices(list);
    }
}
