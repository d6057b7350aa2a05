/*
 * Trending event for a clicked downloaded document. It extends TrendingEvent, so it is also an
 * ExploreEvent, ContentEvent and DashboardEvent, and it compares by its Document.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;


public final class OnDownloadedTrendingDocumentClick extends TrendingEvent {
    public final Document document;

    public OnDownloadedTrendingDocumentClick(Document document) {
        super(null);
        // Throws on null, so the document field is never null.
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OnDownloadedTrendingDocumentClick)) {
                return false;
            }

            // Equal documents make equal events.
            if(!Intrinsics.areEqual(this.document, ((OnDownloadedTrendingDocumentClick)other).document)) {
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
        // Uses only document, matching equals.
        return this.document.hashCode();
    }

    @Override
    public String toString() {
        return "OnDownloadedTrendingDocumentClick(document=" + this.document + ")";
    }
}
