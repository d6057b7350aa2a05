package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that OfflineDocumentDao_Impl runs (Room generated it).
 */
public interface OfflineDocumentDao {
    long insertOfflineDocuments(OfflineDocumentData offlineDocumentData);

    OfflineDocumentData getOfflineDocumentByTicket(String offlineId);

    List<OfflineDocumentData> getOfflineDocuments();
}
