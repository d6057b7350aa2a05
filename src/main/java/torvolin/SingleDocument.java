/*
 * DocumentsResult variant holding exactly one non-null document; its equality and hash are those
 * of the document itself.
 */
package torvolin;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDocument extends DocumentsResult {
    public final Document doc;

    public SingleDocument(Document doc) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(doc, "doc");
        // Stored by reference, so the result's equality follows whatever Document.equals reports
        // for that object.
        this.doc = doc;
    }

    public final Document getDoc() {
        return this.doc;
    }

    @Override
    public int hashCode() {
        return this.doc.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleDocument)) {
            return false;
        }
        // Equal only to another SingleDocument; an OutcomeSingle with an equal document is a
        // different class and fails the instanceof test.
        if (!Intrinsics.areEqual(this.doc, ((SingleDocument) other).doc)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "OneDoc(doc=" + this.doc + ")";
    }
}
