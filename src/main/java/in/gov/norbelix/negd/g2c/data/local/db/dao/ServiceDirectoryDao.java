/*
 * Declares storage operations for service directory entries: list insert, update and delete
 * (update and delete return an int), loads of all entries, per-state entries or other services,
 * and single lookups by service id.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import java.util.List;

public interface ServiceDirectoryDao {
    void insertAll(List<ServiceDirectoryData> centralServiceList);

    int deleteServiceDirectoryItem(List<ServiceDirectoryData> bookmarkData);

    void deleteAllServiceDirectory();

    List<ServiceDirectoryData> loadAll();

    ServiceDirectoryData loadAllByServiceId(String serviceId);

    List<ServiceDirectoryData> loadAllStateWise(String stateId);

    List<ServiceDirectoryData> loadAllOtherServices();

    int updateAll(List<ServiceDirectoryData> bookmarkData);

    ServiceDirectoryData getDirectoryDetail(String serviceId);
}
