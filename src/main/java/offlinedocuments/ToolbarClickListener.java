package offlinedocuments;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.offline_documents.OffLineDocumentsActivity;

/** The toolbar's back button of the offline documents screen: closes it. */
public final class ToolbarClickListener implements View.OnClickListener {
    private final OffLineDocumentsActivity activity;

    public ToolbarClickListener(OffLineDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
