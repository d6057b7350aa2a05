/*
 * Sends a click on a ManyDocs view to one of two no-argument callbacks, chosen by the action code.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.view.View;

public final class ManyDocsClickListener implements View.OnClickListener {
    public final int action;
    public final MyDocuments.Documents.ManyDocs docs;

    public ManyDocsClickListener(MyDocuments.Documents.ManyDocs manyDocs, int action) {
        this.action = action;
        this.docs = manyDocs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 runs onViewAllClick; every other value, not just 1, runs onLogoutClick.
        switch (this.action) {
            case 0:
                this.docs.getOnViewAllClick().invoke();
                return;
            default:
                this.docs.getOnLogoutClick().invoke();
                return;
        }
    }
}
