package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that ServiceCardDaoImpl runs (Room generated it).
 */
public interface DaoMarker {
    void deleteServiceCard(int i);

    void insertServiceCardItems(List<ServiceCardData> list);

    List<ServiceCardData> loadServiceCards(int i);

    int updateBookmark(boolean z, String str);
}
