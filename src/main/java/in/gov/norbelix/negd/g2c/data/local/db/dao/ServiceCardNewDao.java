/*
 * Declares how service card rows are stored: bulk insert, load or delete by card number, and
 * delete all.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;

import java.util.List;

public interface ServiceCardNewDao {

    void insertServiceCardItems(List<ServiceCardNewData> centralItems);

    void deleteAllServiceCard();

    List<ServiceCardNewData> loadServiceCards(int cardNumber);

    void deleteServiceCard(int cardNumber);
}
