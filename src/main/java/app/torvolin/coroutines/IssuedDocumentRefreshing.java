/*
 * Refresh event holding the View that shows progress while an issued document refreshes. The view
 * is required and is the only value compared, hashed and printed.
 */
package app.torvolin.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IssuedDocumentRefreshing extends RefreshTokenEvent {

    /**
     * Android View does not override equals, so two events are equal only when they hold the same
     * view instance. Holding the view keeps it reachable for as long as the event is.
     */
    public final View progressView;

    public IssuedDocumentRefreshing(View progressView) {
        super(null);

        Intrinsics.checkNotNullParameter(progressView, "progressView");
        this.progressView = progressView;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IssuedDocumentRefreshing) {
                IssuedDocumentRefreshing that = (IssuedDocumentRefreshing) other;
                if (Intrinsics.areEqual(this.progressView, that.progressView)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final View getProgressView() {
        return this.progressView;
    }

    @Override
    public int hashCode() {
        return this.progressView.hashCode();
    }

    @Override
    public String toString() {
        return "IssuedDocumentRefreshing(progressView=" + this.progressView + ")";
    }

}
