/*
 * Declares storage operations for service records: single and bulk inserts, updates and deletes,
 * and many filtered loads. The loads filter by state id, by tab lists, by service id lists, by
 * category id with state and language, or by a favourite flag. The favourite flag can be set per
 * service id and read back either as a plain list or as observable LiveData.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import androidx.lifecycle.LiveData;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.List;

public interface ServicesDao {

    void insert(ServiceData serviceData);

    List<ServiceData> loadAll();

    void insertAll(List<ServiceData> centralServiceList);

    void deleteSingleService(ServiceData serviceData);

    void deleteAllServices();

    ServiceData loadAllByServiceId(String id);

    List<CategoryItem> loadCategories();

    List<CategoryItem> loadDbtCats();

    List<ServiceData> loadCentralServices();

    List<ServiceData> loadFlagshipServices();

    List<ServiceData> loadServicesForStateUsingId(String stateId);

    List<ServiceData> loadServicesForAllState();

    /**
     * The tab list filters services across all states, while loadCentralServicesAccToTabs and
     * loadAllServicesForTabs take the same kind of list for other scopes.
     */
    List<ServiceData> loadServicesForAllStateAccToTabs(List<String> tabs);

    List<ServiceData> loadCentralServicesAccToTabs(List<String> tabs);

    List<ServiceData> loadAllServicesForTabs(List<String> tabs);

    List<ServiceData> loadServicesWithConditions(List<String> serviceIds);

    /**
     * Returns an int, while updateServiceData just below takes the same argument and returns
     * nothing.
     */
    int updateServiceData2(ServiceData serviceData);

    void updateServiceData(ServiceData serviceData);

    ServiceData getServiceImage(String serviceId, String lang);

    List<ServiceData> loadServicesForStateUsingIdForTabs(String state, List<String> serviceIds);

    List<ServiceData> loadServicesForStateUsingIdWithAllDeptType(String stateId);

    List<ServiceData> loadAllDbtServices(String cgid, String stateId, String lang);

    List<ServiceData> loadAllFavServices(boolean isFav);

    /**
     * Returns LiveData rather than a plain list, so observers get the result asynchronously and
     * are notified when its value changes.
     */
    LiveData<List<ServiceData>> loadAllFavServices2(boolean isFav);

    ServiceData getServiceLanguage(String serviceId);

    /**
     * Takes the flag first and the service id second, and the int result is passed back to the
     * caller.
     */
    int setFav(boolean isFav , String serviceId);

    List<ServiceData> loadCentralServicesWithAllDeptType();
}
