/*
 * Routes a click to the documents' doOnDocumentClick callback. The document is chosen by the
 * action code, and the received flag is passed along with it.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.view.View;

public final class DocumentsClickListener implements View.OnClickListener {
    public final int action;
    public final MyDocuments.Documents documents;
    public final boolean received;

    public DocumentsClickListener(MyDocuments.Documents documents, boolean received, int action) {
        this.action = action;
        this.documents = documents;
        this.received = received;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 0 and 1 cast documents to ManyDocs and pick its first or second doc. Any other
        // value casts to OnlyOneDoc. The caller must pair action 0 or 1 with a ManyDocs and any
        // other action with an OnlyOneDoc, or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                this.documents.getDoOnDocumentClick().invoke(((MyDocuments.Documents.ManyDocs) this.documents).getDocs().get(0), this.received);
                return;
            case 1:
                this.documents.getDoOnDocumentClick().invoke(((MyDocuments.Documents.ManyDocs) this.documents).getDocs().get(1), this.received);
                return;
            default:
                this.documents.getDoOnDocumentClick().invoke(((MyDocuments.Documents.OnlyOneDoc) this.documents).getDoc(), this.received);
                return;
        }
    }
}
