/*
 * Document event for a click on a needed document that has not been issued. Its single required
 * Document decides equality, hash code and string form.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.Intrinsics;

public final class OnUnIssuedNeededDocumentClick extends DocumentEvent {

    public final Document document;

    public OnUnIssuedNeededDocumentClick(Document document) {
        super(null);

        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    /**
     * Equality delegates to Document.equals through the null-safe Intrinsics.areEqual; the same
     * instance short-circuits to true.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnUnIssuedNeededDocumentClick) {
                OnUnIssuedNeededDocumentClick that = (OnUnIssuedNeededDocumentClick) other;
                if (Intrinsics.areEqual(this.document, that.document)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Document getDocument() {
        return this.document;
    }

    @Override
    public int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public String toString() {
        return "OnUnIssuedNeededDocumentClick(document=" + this.document + ")";
    }
}
