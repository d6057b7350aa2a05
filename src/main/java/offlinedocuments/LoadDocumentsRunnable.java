package offlinedocuments;

import in.gov.norbelix.negd.g2c.ui.base.offline_documents.OffLineDocumentsActivity;

/** Loads the stored offline documents of the screen (the list and the empty view follow). */
public final class LoadDocumentsRunnable implements Runnable {
    private final OffLineDocumentsActivity activity;

    public LoadDocumentsRunnable(OffLineDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.documentViewModel.getOffilineDocumentsData();
        }
    }
}
