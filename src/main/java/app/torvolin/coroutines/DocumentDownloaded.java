/*
 * Download event that carries the downloaded Document. It is compared, hashed and printed by that
 * one field.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;


public final class DocumentDownloaded extends DocumentDownloadEvent {
    public final Document document;

    public DocumentDownloaded(Document document) {
        super(null);
        // Rejects a null document up front, which lets hashCode dereference the field without a
        // guard.
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DocumentDownloaded)) {
                return false;
            }

            // Intrinsics.areEqual defers to Document.equals, so equality here is only as strict as
            // that class defines it.
            if(!Intrinsics.areEqual(this.document, ((DocumentDownloaded)other).document)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final Document getDocument() {
        return this.document;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, keeping hashing consistent for sets and maps.
        return this.document.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentDownloaded(document=" + this.document + ")";
    }
}
