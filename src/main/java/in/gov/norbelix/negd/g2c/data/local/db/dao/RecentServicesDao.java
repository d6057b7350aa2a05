/*
 * Declares storing, loading and clearing of recently viewed service entries as plain blocking
 * calls.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;

import java.util.List;

public interface RecentServicesDao {

    void insertRecentViewedServices(List<RecentViewData> recentViewData);

    List<RecentViewData> loadAllRecentViewServices();

    void deleteRecentViewedData();

}
