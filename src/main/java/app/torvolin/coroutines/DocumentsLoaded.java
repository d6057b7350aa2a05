/*
 * Event carrying a loaded list of documents, declared under FailureBase. The list must be
 * non-null, and equality and hashing follow List.equals and List.hashCode, so two events with
 * element-wise equal lists compare equal.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentsLoaded extends FailureBase {
    public final List<Document> docs;

    public DocumentsLoaded(List<Document> docs) {
        super(null);
        Intrinsics.checkNotNullParameter(docs, "docs");
        // The list is kept by reference, so later changes to it show through getDocs and change
        // the hash.
        this.docs = docs;
    }

    public final List<Document> getDocs() {
        return this.docs;
    }

    @Override
    public String toString() {
        return "DocumentsLoaded(docs=" + this.docs + ")";
    }

    @Override
    public int hashCode() {
        return this.docs.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocumentsLoaded)) {
            return false;
        } else {
            DocumentsLoaded that = (DocumentsLoaded) other;
            return Intrinsics.areEqual(this.docs, that.docs);
        }
    }
}
