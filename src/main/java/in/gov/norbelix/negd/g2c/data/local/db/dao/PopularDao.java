/*
 * Declares storing, loading and clearing of cached popular service entries as plain blocking
 * calls.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.api.popular_services.PopularServiceData;

import java.util.List;

public interface PopularDao {

    void insertPopularServices(List<PopularServiceData> popularServiceData);

    List<PopularServiceData> loadAllPopularServices();

    void deletePopularData();

}
