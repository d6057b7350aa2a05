package offlinedocuments;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import in.gov.norbelix.negd.g2c.ui.base.offline_documents.OffLineDocumentsActivity;

import java.util.List;

/** A loaded list of offline documents goes into the screen's list. */
public final class OfflineDocumentsObserver implements Observer<List<OfflineDocumentsData>> {
    private final OffLineDocumentsActivity activity;

    public OfflineDocumentsObserver(OffLineDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<OfflineDocumentsData> documents) {
        if (documents != null && activity.documentsAdapter != null) {
            activity.documentsAdapter.addItems(documents);
        }
    }
}
