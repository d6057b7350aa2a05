/*
 * FetchResult failure holding a code and a message, either of which may be null because the
 * constructor checks neither; equality and hashing are null-safe over both fields.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class FetchFailure extends FetchResult {
    public final String code;
    public final String message;

    public FetchFailure(String code, String message) {
        super((DefaultConstructorMarker) null);
        this.code = code;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        int result;
        String code = this.code;
        // A null field contributes 0, so a failure with no code and the message "x" hashes to 0 *
        // 31 + 120 = 120.
        if (code == null) {
            result = 0;
        } else {
            result = code.hashCode();
        }
        int i = result * 31;
        String message = this.message;
        return i + (message != null ? message.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchFailure)) {
            return false;
        }
        FetchFailure fetchFailure = (FetchFailure) other;
        // Intrinsics.areEqual treats two nulls as equal and null versus non-null as unequal, so
        // two failures with both fields null are equal.
        if (!Intrinsics.areEqual(this.code, fetchFailure.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, fetchFailure.message)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Failure(code=").append(this.code).append(", message="), this.message, ")");
    }
}
