package offlinedocuments;

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;

/** A tap on a stored offline document (ticket). */
public interface OfflineDocumentClickListener {

    void onItemClick(OfflineDocumentsData doc);
}
