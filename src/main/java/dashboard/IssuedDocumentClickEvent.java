/*
 * Document click event for an issued document, holding one non-null document and compared by it.
 * An unissued event with the same document is not equal, because equals checks this exact class.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;

public final class IssuedDocumentClickEvent extends DocumentClickEvent {
    public final Document document;

    public IssuedDocumentClickEvent(Document document) {
        super(null);
        // A null document throws before the field is set, so hashCode never sees null.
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
        if (!(obj instanceof IssuedDocumentClickEvent)) {
            return false;
        }
        IssuedDocumentClickEvent onIssuedNeededDocumentClick = (IssuedDocumentClickEvent) obj;
        return Intrinsics.areEqual(this.document, onIssuedNeededDocumentClick.document);
    }

    public int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public String toString() {
        return "OnIssuedNeededDocumentClick(document=" + this.document + ")";
    }
}
