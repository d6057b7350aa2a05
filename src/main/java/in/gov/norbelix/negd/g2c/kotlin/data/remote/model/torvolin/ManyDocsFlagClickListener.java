/*
 * Opens the menu for one of the first two ManyDocs entries. It passes the doc, the flag, and the
 * menu and loader views from the matching half of the DualOptionBinding.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.view.View;

import app.databinding.DualOptionBinding;

public final class ManyDocsFlagClickListener implements View.OnClickListener {
    public final int action;
    public final MyDocuments.Documents.ManyDocs docs;
    public final boolean flag;
    public final DualOptionBinding item;

    public ManyDocsFlagClickListener(MyDocuments.Documents.ManyDocs manyDocs, boolean flag, DualOptionBinding dualOptionBinding, int action) {
        this.action = action;
        this.docs = manyDocs;
        this.flag = flag;
        this.item = dualOptionBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 pairs docs index 0 with the firstDoc views. Any other value pairs index 1 with
        // the secondDoc views, so that branch needs a second doc in the list.
        switch (this.action) {
            case 0:
                this.docs.getDoOnMenuClick().invoke(this.docs.getDocs().get(0), this.flag, this.item.firstDoc.menu, this.item.firstDoc.pbLoader);
                return;
            default:
                this.docs.getDoOnMenuClick().invoke(this.docs.getDocs().get(1), this.flag, this.item.secondDoc.menu, this.item.secondDoc.pbLoader);
                return;
        }
    }
}
