package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that NdliDocumentDaoImpl runs (Room generated it).
 */
public interface NdliDocumentDataDao {
    void insert(NdliDocumentData ndliDocumentData);

    int deleteNdliDocByUserId(String docId, String userId);

    NdliDocumentData getNdliDocById(String userId, String docId);

    List<NdliDocumentData> getNdliDocByUserId(String userId);

    default void insertNdliDocument(NdliDocumentData data) {
        insert(data);
    }
}
