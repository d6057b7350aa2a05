package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.NdliData;

import java.util.List;

/**
 * Access to NdliDocumentTable: downloaded library documents, kept per user. Room implements it in NdliDao_Impl.
 */
public interface NdliDao {

    Long insertNdliDoc(NdliData doc);

    void insertAllNdliDocs(List<NdliData> docs);

    int deleteNdliDocByUserId(String userId, String doc_id);

    void deleteAllNdliDocs();

    List<NdliData> getNdliDocByUserId(String userId);

    NdliData getNdliDocById(String userId, String docId);

    List<NdliData> loadAllNdliDocs();
}
