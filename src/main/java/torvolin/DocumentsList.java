/*
 * DocumentsResult variant wrapping a non-null list of documents; equality and hashing delegate to
 * the list itself, so element order and count both matter.
 */
package torvolin;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentsList extends DocumentsResult {
    public final List<Document> docs;

    public DocumentsList(List<Document> docs) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(docs, "docs");
        // The reference is stored as given, not copied, so if that list is later changed, this
        // value's equals and hashCode change with it.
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
        if (!(other instanceof DocumentsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docs, ((DocumentsList) other).docs)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ManyDocs(docs=" + this.docs + ")";
    }
}
