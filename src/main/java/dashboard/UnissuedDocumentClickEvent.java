/*
 * Document click event for an unissued document, holding one non-null document and compared by it.
 * It never equals an issued document event, even with the same document, because equals checks
 * this class.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;

public final class UnissuedDocumentClickEvent extends DocumentClickEvent {
    public final Document document;

    public UnissuedDocumentClickEvent(Document document) {
        super(null);
        // A null document is rejected before assignment, so equals and hashCode need no null
        // handling.
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    public Document getDocument() {
        return this.document;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnissuedDocumentClickEvent)) {
            return false;
        }
        UnissuedDocumentClickEvent onIssuedNeededDocumentClick = (UnissuedDocumentClickEvent) obj;
        return Intrinsics.areEqual(this.document, onIssuedNeededDocumentClick.document);
    }

    public int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public String toString() {
        return "OnUnIssuedNeededDocumentClick(document=" + this.document + ")";
    }
}
