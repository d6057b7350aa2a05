/*
 * OutcomeResult variant wrapping a non-null document list, with equality and hashing delegated to
 * the list, so order and count matter.
 */
package torvolin;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OutcomeDocuments extends OutcomeResult {
    public final List<Document> docs;

    public OutcomeDocuments(List<Document> docs) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(docs, "docs");
        // The list is kept by reference, so later changes made through another reference to it
        // alter this value's equality and hash.
        this.docs = docs;
    }

    public final List<Document> getDocs() {
        return this.docs;
    }

    @Override
    public int hashCode() {
        return this.docs.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutcomeDocuments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docs, ((OutcomeDocuments) other).docs)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text form uses the same "ManyDocs" label as DocumentsList.
        return "ManyDocs(docs=" + this.docs + ")";
    }
}
