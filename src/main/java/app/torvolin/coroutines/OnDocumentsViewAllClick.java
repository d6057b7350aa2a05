/*
 * Action carrying the documents list for a view-all click, with value equality over that list.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class OnDocumentsViewAllClick extends TorvoLinAction {
    /**
     * There is no getter; callers read the public list field directly.
     */
    public final List<Document> documents;

    public OnDocumentsViewAllClick(List<Document> documents) {
        super(null);
        // A null list throws, while an empty list is accepted.
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.documents = documents;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OnDocumentsViewAllClick)) {
                return false;
            }

            // Lists compare element by element in order, so reordered documents make the events
            // unequal.
            if(!Intrinsics.areEqual(this.documents, ((OnDocumentsViewAllClick)other).documents)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // List hash, order-sensitive like equals.
        return this.documents.hashCode();
    }

    @Override
    public String toString() {
        return "OnDocumentsViewAllClick(documents=" + this.documents + ")";
    }
}
