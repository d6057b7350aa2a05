package fm;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.offline_documents_detail.OfflineDocumentsDetail;

/** The ticket screen's toolbar button: leaves the ticket (back to the list or the service). */
public final class TicketOpenListener implements View.OnClickListener {
    private final OfflineDocumentsDetail activity;

    public TicketOpenListener(OfflineDocumentsDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
