/*
 * Declares the operations on offline document records: listing all, fetching one by id string,
 * inserting one, and deleting by id.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;

import java.util.List;

public interface OfflineDocumentDao {

    List<OfflineDocumentsData> getOffLineDocumentsList();

    OfflineDocumentsData getTicketGOToDetail( String tktID);

    void insertofflineDocuments(OfflineDocumentsData offlineDocuments);

    public void deleteTicketfromDB(String ticketId);
}
