/*
 * Immutable event asking the screen to show an informational popup with the given text; equality,
 * hash and text form depend only on that message.
 */
package app.commonwebview.actions;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowApiInfoPopupEvent extends CommonWebViewEvent {
    public final String message;

    public ShowApiInfoPopupEvent(String message) {
        super(null);
        // Rejects null by throwing, which is why hashCode can call message.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowApiInfoPopupEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ShowApiInfoPopupEvent) other).message);
    }

    @Override
    public int hashCode() {
        // Equal messages give equal hashes, matching equals.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShowApiInfoPopup(message=");
        return StringHelpers.appendTwoToBuilder(builder, this.message, ")");
    }
}
