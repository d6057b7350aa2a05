package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that ServicesViewCountDaoImpl runs (Room generated it).
 */
public interface ServicesViewCountDao {
    void insertServicesViewCountItems(List<ServicesViewCountResponse> serviceItems);

    List<ServicesViewCountResponse> getAllServicesViewCount();

    default void insertAllservicesViewCount(List<ServicesViewCountResponse> list) {
        insertServicesViewCountItems(list);
    }
}
