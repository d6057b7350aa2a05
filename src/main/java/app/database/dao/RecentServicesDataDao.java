package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that RecentViewedDao runs (Room generated it).
 */
public interface RecentServicesDataDao {
    void insertRecentViewedServices(List<RecentlyUsedServiceData> recentlyUsedServices);

    List<RecentlyUsedServiceData> loadAllRecentViewServices();

    void deleteRecentViewedData();
}
