package listeners;

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import in.gov.norbelix.negd.g2c.ui.base.offline_documents.OffLineDocumentsActivity;

import offlinedocuments.OfflineDocumentClickListener;

/** A tap on a row of the offline documents list (kind 3): the screen opens the document. */
public final class DeleteConfirmListener implements OfflineDocumentClickListener {
    private final OffLineDocumentsActivity activity;
    private final int kind;

    public DeleteConfirmListener(OffLineDocumentsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(OfflineDocumentsData doc) {
        activity.onItemClick(doc);
    }
}
