/*
 * Forwards a menu click on an OnlyTwoDoc item to doOnMenuClick. It passes the chosen doc, the
 * flag, and that doc's menu and loader views.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.view.View;

import app.databinding.DualOptionBinding;

public final class OnlyTwoDocClickListener implements View.OnClickListener {
    public final int action;
    public final MyDocuments.Documents.OnlyTwoDoc doc;
    public final boolean flag;
    public final DualOptionBinding item;

    public OnlyTwoDocClickListener(MyDocuments.Documents.OnlyTwoDoc onlyTwoDoc, boolean flag, DualOptionBinding dualOptionBinding, int action) {
        this.action = action;
        this.doc = onlyTwoDoc;
        this.flag = flag;
        this.item = dualOptionBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 selects doc1 with the firstDoc views; any other value selects doc2 with the
        // secondDoc views, which keeps each doc paired with its own half of the layout.
        switch (this.action) {
            case 0:
                this.doc.getDoOnMenuClick().invoke(this.doc.getDoc1(), this.flag, this.item.firstDoc.menu, this.item.firstDoc.pbLoader);
                return;
            default:
                this.doc.getDoOnMenuClick().invoke(this.doc.getDoc2(), this.flag, this.item.secondDoc.menu, this.item.secondDoc.pbLoader);
                return;
        }
    }
}
