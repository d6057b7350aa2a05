/*
 * A RefreshTokenEvent that pairs an error message with the View used for progress during the
 * refresh. Equality and hashing cover both fields. View does not override equals, so two events
 * are equal only when they hold equal messages and the very same view instance.
 */
package app.torvolin.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IssuedDocumentRefreshError extends RefreshTokenEvent {
    /**
     * No getter exists for the message; it is read from this public field.
     */
    public final String message;
    public final View progressView;

    public IssuedDocumentRefreshError(@NotNull String str, @NotNull View view) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "message");
        // Both values are required; null for either throws before any field is set.
        Intrinsics.checkNotNullParameter(view, "progressView");
        this.message = str;
        this.progressView = view;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuedDocumentRefreshError)) {
            return false;
        }
        IssuedDocumentRefreshError issuedDocumentRefreshError = (IssuedDocumentRefreshError) obj;
        // Both message and view must match for equality.
        if (!Intrinsics.areEqual(this.message, issuedDocumentRefreshError.message) || !Intrinsics.areEqual(this.progressView, issuedDocumentRefreshError.progressView)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final View getProgressView() {
        return this.progressView;
    }

    public int hashCode() {
        // The message is weighted by 31 before the view's hash is added; for example, message "a"
        // (97) with a view hash of h gives 3007 + h.
        return this.progressView.hashCode() + (this.message.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        // The view's own toString is embedded in the output.
        StringBuilder k = new StringBuilder("IssuedDocumentRefreshError(message=");
        k.append(this.message);
        k.append(", progressView=");
        k.append(this.progressView);
        k.append(')');
        return k.toString();
    }
}
