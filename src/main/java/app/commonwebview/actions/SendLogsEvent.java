/*
 * Immutable event carrying a JSON string of logs for the web view screen, with equality, hash and
 * text form all based on that one string.
 */
package app.commonwebview.actions;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SendLogsEvent extends CommonWebViewEvent {
    public final String logJson;

    public SendLogsEvent(String logJson) {
        super(null);
        // A null argument throws here, so logJson is never null afterwards; hashCode relies on
        // that and does no null check.
        Intrinsics.checkNotNullParameter(logJson, "logJson");
        this.logJson = logJson;
    }

    public final String getLogJson() {
        return this.logJson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendLogsEvent)) {
            return false;
        }
        // Two events are equal exactly when their logJson strings are equal.
        return Intrinsics.areEqual(this.logJson, ((SendLogsEvent) other).logJson);
    }

    @Override
    public int hashCode() {
        return this.logJson.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SendLogsEvent(logJson=");
        return StringHelpers.appendTwoToBuilder(builder, this.logJson, ")");
    }
}
