package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;

import java.util.List;

/**
 * Access to ServiceCardTable: bulk insert, clear everything, and load every stored card. Room implements it in CardServiceDao_Impl.
 */
public interface CardServiceDao {

    void insertAllServiceCards(List<ServiceCardData> serviceList);

    void deleteAllServiceCards();

    List<ServiceCardData> loadAllServiceCards();
}
