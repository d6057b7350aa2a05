/*
 * Trending event for a click on a new document that is already downloaded. The required Document
 * is its sole state for equality, hashing and text.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.Intrinsics;

public final class OnDownloadedNewDocumentClick extends TrendingEvent {

    public final Document document;

    public OnDownloadedNewDocumentClick(Document document) {
        super(null);

        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    /**
     * Returns true at once for the same instance; otherwise both must be of this class and hold
     * documents that Intrinsics.areEqual reports equal, which defers to Document.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnDownloadedNewDocumentClick) {
                OnDownloadedNewDocumentClick that = (OnDownloadedNewDocumentClick) other;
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
        return "OnDownloadedNewDocumentClick(document=" + this.document + ")";
    }

}
