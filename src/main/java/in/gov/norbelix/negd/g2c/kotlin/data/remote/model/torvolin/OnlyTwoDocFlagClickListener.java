/*
 * Forwards a document click on an OnlyTwoDoc item to doOnDocumentClick, passing doc1 or doc2
 * together with the stored flag.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.view.View;

public final class OnlyTwoDocFlagClickListener implements View.OnClickListener {
    public final int action;
    public final MyDocuments.Documents.OnlyTwoDoc doc;
    public final boolean flag;

    public OnlyTwoDocFlagClickListener(MyDocuments.Documents.OnlyTwoDoc onlyTwoDoc, boolean flag, int action) {
        this.action = action;
        this.doc = onlyTwoDoc;
        this.flag = flag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only action 0 picks doc1; any other value, including a negative one, picks doc2.
        switch (this.action) {
            case 0:
                this.doc.getDoOnDocumentClick().invoke(this.doc.getDoc1(), this.flag);
                return;
            default:
                this.doc.getDoOnDocumentClick().invoke(this.doc.getDoc2(), this.flag);
                return;
        }
    }
}
