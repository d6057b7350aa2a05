/*
 * Document-screen event holding the downloaded Document that was clicked. Equality and hash follow
 * that document.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;


public final class OnDownloadedDocumentClick extends DocumentScreenEvent2 {
    public final Document doc;

    public OnDownloadedDocumentClick(Document doc) {
        super(null);
        // Throws on a null doc, so getDoc and hashCode can use it without checks.
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OnDownloadedDocumentClick)) {
                return false;
            }

            // Delegates to Document.equals, so two clicks on equal documents are equal events.
            if(!Intrinsics.areEqual(this.doc, ((OnDownloadedDocumentClick)other).doc)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final Document getDoc() {
        return this.doc;
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, keeping the two consistent.
        return this.doc.hashCode();
    }

    @Override
    public String toString() {
        return "OnDownloadedDocumentClick(doc=" + this.doc + ")";
    }
}
