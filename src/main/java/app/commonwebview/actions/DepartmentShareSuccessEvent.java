/*
 * Immutable event carrying the department share text, with value equality on that text so two
 * events with the same message compare equal.
 */
package app.commonwebview.actions;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DepartmentShareSuccessEvent extends CommonWebViewEvent {
    /**
     * Unlike the other events, no null check is made here, so this may hold null.
     */
    public final String message;

    public DepartmentShareSuccessEvent(String message) {
        super(null);
        this.message = message;
    }

    public final String getShareMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartmentShareSuccessEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((DepartmentShareSuccessEvent) other).message);
    }

    @Override
    public int hashCode() {
        // Hash 0 stands in for a null message, which keeps hashCode consistent with equals, where
        // two null messages are equal.
        String str = this.message;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DepartmentShareMessageSuccess(shareMessage=");
        // The label in the text reads DepartmentShareMessageSuccess with field shareMessage, not
        // the class and field names.
        return StringHelpers.appendTwoToBuilder(builder, this.message, ")");
    }
}
