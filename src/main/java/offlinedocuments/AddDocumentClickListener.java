package offlinedocuments;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.offline_documents.OffLineDocumentsActivity;

/**
 * The add button of the offline documents screen: stores a document record through the view model
 * and reloads the list once the store has had time to finish.
 */
public final class AddDocumentClickListener implements View.OnClickListener {
    private final OffLineDocumentsActivity activity;

    public AddDocumentClickListener(OffLineDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.documentViewModel.saveOffilineDocumentsData();
        new Handler(Looper.getMainLooper()).postDelayed(new LoadDocumentsRunnable(activity), 300);
    }
}
