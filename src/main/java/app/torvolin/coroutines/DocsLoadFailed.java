/*
 * A documents result that carries a failure message. Equality and hashing are based on that
 * message alone.
 */
package app.torvolin.coroutines;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DocsLoadFailed extends DocumentsResult {

    public final String message;

    /**
     * A null message throws here, which lets hashCode and toString use the field without checks.
     */
    public DocsLoadFailed(String message) {
        super(null);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocsLoadFailed)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, ((DocsLoadFailed) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnDocsLoadFailed(message=");
        // Produces text such as OnDocsLoadFailed(message=timeout) by passing the builder, the
        // message and the closing bracket to the string helper.
        return StringHelpers.appendTwoToBuilder(sb, this.message, ")");
    }
}
