/*
 * Declares lookups, inserts, a paid-flag update and deletes for BbpsData records addressed by a
 * string id.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;

import java.util.List;

public interface BbpsDao {
    Integer checkIfPaymentIdExist(String id);

    void deleteBbpsData();

    void setPayemntDone(String id, boolean isPaymentDone);

    void insertBppsData(BbpsData bbpsData);

    List<BbpsData> loadAllBbpsData();

    void deleteBbpsDataWitId(String id);

}
