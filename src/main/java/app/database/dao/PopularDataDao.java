package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that PopularServicesDaoImpl runs (Room generated it).
 */
public interface PopularDataDao {
    void deletePopularData();

    void insertPopularServices(List<PopularServicesData> popularServicesDataList);

    List<PopularServicesData> loadAllPopularServices();
}
