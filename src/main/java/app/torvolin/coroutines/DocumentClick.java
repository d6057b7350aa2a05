/*
 * A DocumentEvent that carries the one Document that was clicked. Equality and hashing delegate to
 * that document, so two clicks on equal documents are equal events.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentClick extends DocumentEvent {
    public final Document doc;

    /**
     * A null document throws before the field is set.
     */
    public DocumentClick(@NotNull Document document) {
        super(null);
        Intrinsics.checkNotNullParameter(document, "doc");
        this.doc = document;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentClick)) {
            return false;
        }
        // Equality holds only between two DocumentClick events whose documents are equal.
        return Intrinsics.areEqual(this.doc, ((DocumentClick) obj).doc);
    }

    @NotNull
    public final Document getDoc() {
        return this.doc;
    }

    public int hashCode() {
        // The document's hash keeps hashCode consistent with equals.
        return this.doc.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed is OnDocumentClick, not the class name.
        sb.append("OnDocumentClick(doc=");
        sb.append(this.doc);
        sb.append(')');
        return sb.toString();
    }
}
