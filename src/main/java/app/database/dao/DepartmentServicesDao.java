package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SubServiceInformationConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that ServiceDaoImpl runs (Room generated it).
 */
public interface DepartmentServicesDao {
    void insertAll(List<ServiceData> depts);

    void deleteAllServices();

    void updateServiceData(ServiceData props);

    int updateBookmark(boolean bookmark, String id);

    List<ServiceData> loadAll();

    ServiceData loadServiceDataById(String id);

    List<ServiceData> loadServicesForStateUsingIdWithAllDeptType(String id);

    List<ServiceData> loadCentralServicesWithAllDeptType();

    List<ServiceData> loadAllFavServices(boolean status);

    /** Replaces the stored department services with the list. */
    default void replaceDeptServiceData(List<ServiceData> list) {
        deleteAllServices();
        insertAll(list);
    }

    default void updateServiceBookmarkedStatus(boolean bookmarked, String serviceId) {
        updateBookmark(bookmarked, serviceId);
    }
}
