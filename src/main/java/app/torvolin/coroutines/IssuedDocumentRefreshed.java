/*
 * A RefreshTokenEvent that pairs a refreshed Document with the View used for progress during the
 * refresh. Equality and hashing cover both fields. The view side compares by identity, so two
 * events are equal only for equal documents and the same view instance.
 */
package app.torvolin.coroutines;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IssuedDocumentRefreshed extends RefreshTokenEvent {
    /**
     * No getter exists for the document; it is read from this public field.
     */
    public final Document doc;
    public final View progressView;

    public IssuedDocumentRefreshed(@NotNull Document document, @NotNull View view) {
        super(null);
        Intrinsics.checkNotNullParameter(document, "doc");
        // Both values are required; null for either throws before any field is set.
        Intrinsics.checkNotNullParameter(view, "progressView");
        this.doc = document;
        this.progressView = view;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuedDocumentRefreshed)) {
            return false;
        }
        IssuedDocumentRefreshed issuedDocumentRefreshed = (IssuedDocumentRefreshed) obj;
        // Both the document and the view must match for equality.
        if (!Intrinsics.areEqual(this.doc, issuedDocumentRefreshed.doc) || !Intrinsics.areEqual(this.progressView, issuedDocumentRefreshed.progressView)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final View getProgressView() {
        return this.progressView;
    }

    public int hashCode() {
        // The document is weighted by 31 before the view's hash is added, so swapping which value
        // goes where changes the result.
        return this.progressView.hashCode() + (this.doc.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        // The output embeds the document's and the view's own toString.
        StringBuilder k = new StringBuilder("IssuedDocumentRefreshed(doc=");
        k.append(this.doc);
        k.append(", progressView=");
        k.append(this.progressView);
        k.append(')');
        return k.toString();
    }
}
