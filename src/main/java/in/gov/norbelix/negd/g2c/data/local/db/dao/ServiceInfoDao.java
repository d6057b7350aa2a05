/*
 * Declares reads and a bulk insert for service info records: all records, one record by id,
 * category items, central and flagship services, and services for one state id or for every state.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;

import java.util.List;

public interface ServiceInfoDao {

    List<ServiceInfoData> getAllServiceInfo();

    void insertAll(List<ServiceInfoData> centralServiceList);

    ServiceInfoData getServiceById(String id);

    List<CategoryItem> loadCategories();

    List<ServiceInfoData> loadCentralServices();

    List<ServiceInfoData> loadFlagshipServices();

    List<ServiceInfoData> loadServicesForStateUsingId(String stateId);

    List<ServiceInfoData> loadServicesForAllState();
}
