/*
 * An action for a document's menu that carries the document together with its menu view and
 * progress bar view. All three must be non-null, and equality and hashing use all three.
 */
package app.torvolin.coroutines;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;

public final class MyDocumentMenuClick extends TorvoLinAction {

    public final Document document;
    public final View menuView;
    public final View progressBarView;

    public MyDocumentMenuClick(Document doc, View menuView, View progressBarView) {
        super(null);
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        Intrinsics.checkNotNullParameter(progressBarView, "progressBarView");
        this.document = doc;
        this.menuView = menuView;
        this.progressBarView = progressBarView;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyDocumentMenuClick)) {
            return false;
        }

        // The views are compared by their own equals, so clicks made through different view
        // objects do not match even for the same document.
        if (!Intrinsics.areEqual(this.document, ((MyDocumentMenuClick) other).document)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menuView, ((MyDocumentMenuClick) other).menuView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarView, ((MyDocumentMenuClick) other).progressBarView)) {
            return false;
        }
        return true;
    }

    public final Document getDoc() {
        return this.document;
    }

    public final View getProgressBarView() {
        return this.progressBarView;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier 31: with hashes 1, 2 and 3 for the document, menu view and
        // progress bar, the result is (1*31 + 2)*31 + 3 = 1026. Overflow wraps around silently.
        return this.progressBarView.hashCode() + ((this.menuView.hashCode() + (this.document.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "OnMyDocumentMenuClick(doc=" + this.document + ", menuView=" + this.menuView + ", progressBarView=" + this.progressBarView + ")";
    }
}
