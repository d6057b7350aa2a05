package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;

import java.util.List;

/**
 * Access to MostPopularServicesTable: bulk insert, clear everything, and load every stored row. Room implements it in MostPopularServiceDao_Impl.
 */
public interface MostPopularServiceDao {

    void insertAllPopularService(List<MostPopularServicesData> mostPopularServices);

    void deleteAllMostPopularServices();

    List<MostPopularServicesData> loadAllPopularServices();
}
