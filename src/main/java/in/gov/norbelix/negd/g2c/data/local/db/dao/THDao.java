package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.List;

/**
 * Access to TransHistoryTable: bulk insert, clear everything, and load the transaction history. Room implements it in THDao_Impl.
 */
public interface THDao {

    void insertTransHistoryData(List<THDbData> THList);

    void deleteAllTransHistory();

    List<THDbData> loadAllTransHistory();
}
