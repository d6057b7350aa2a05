/*
 * OutcomeResult variant wrapping exactly one non-null document; its equality and hash are those of
 * the document.
 */
package torvolin;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomeSingle extends OutcomeResult {
    public final Document doc;

    public OutcomeSingle(Document doc) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
    }

    public final Document getDoc() {
        return this.doc;
    }

    @Override
    public int hashCode() {
        // Returns the document's hash unchanged, so it is only as stable as Document.hashCode.
        return this.doc.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutcomeSingle)) {
            return false;
        }
        // Equal only to another OutcomeSingle whose document is equal under Document.equals; a
        // SingleDocument holding the same document fails the instanceof test.
        if (!Intrinsics.areEqual(this.doc, ((OutcomeSingle) other).doc)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "OneDoc(doc=" + this.doc + ")";
    }
}
