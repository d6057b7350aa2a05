/*
 * A DocumentEvent that carries one Document, unlike the trending click events, which have a
 * different parent. Equality and hashing delegate to the document, so clicks on equal documents
 * are equal events.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IssuedNeededDocumentClick extends DocumentEvent {
    public final Document document;

    public IssuedNeededDocumentClick(@NotNull Document document2) {
        super(null);
        // A null document throws before the field is set.
        Intrinsics.checkNotNullParameter(document2, "document");
        this.document = document2;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuedNeededDocumentClick)) {
            return false;
        }
        // Only another IssuedNeededDocumentClick can be equal; an event of another class with the
        // same document is not.
        return Intrinsics.areEqual(this.document, ((IssuedNeededDocumentClick) obj).document);
    }

    @NotNull
    public final Document getDocument() {
        return this.document;
    }

    public int hashCode() {
        // The document's hash keeps hashCode consistent with equals.
        return this.document.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed has an On prefix that the class name lacks.
        sb.append("OnIssuedNeededDocumentClick(document=");
        sb.append(this.document);
        sb.append(')');
        return sb.toString();
    }
}
