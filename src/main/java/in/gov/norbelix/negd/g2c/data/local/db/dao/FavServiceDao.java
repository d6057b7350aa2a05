package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;

import java.util.List;

/**
 * Access to FavServicesTable: bulk insert, clear everything, and load every stored favourite. Room implements it in FavServiceDao_Impl.
 */
public interface FavServiceDao {

    void insertAll(List<FavServiceData> favList);

    void deleteAllFavorites();

    List<FavServiceData> loadAllFav();
}
