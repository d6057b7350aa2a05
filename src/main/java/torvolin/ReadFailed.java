/*
 * ReadResult failure holding one non-null message; its equality and hashing are those of the
 * message.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class ReadFailed extends ReadResult {
    public final String msg;

    public ReadFailed(String msg) {
        super((DefaultConstructorMarker) null);
        // Null is rejected here, so getMsg never returns null for a constructed instance.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.msg = msg;
    }

    public final String getMsg() {
        return this.msg;
    }

    @Override
    public int hashCode() {
        // The hash equals the message's hash; "x", for example, gives 120, and any other result
        // type wrapping the same text can share it without being equal.
        return this.msg.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, ((ReadFailed) other).msg)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Failed(msg="), this.msg, ")");
    }
}
