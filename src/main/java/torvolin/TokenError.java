/*
 * TokenResult error holding a non-null Throwable and a non-null message; it passes null to
 * TokenResult, so getToken returns null for it.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenError extends TokenResult {
    public final String message;
    public final Throwable throwable;

    public TokenError(Throwable throwable, String message) {
        super(null, (DefaultConstructorMarker) null);
        // Both checks run before assignment, after the superclass constructor has already run with
        // a null token.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(message, "message");
        this.throwable = throwable;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        return (this.throwable.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenError)) {
            return false;
        }
        TokenError tokenError = (TokenError) other;
        // Throwable does not override equals, so unless the exception class does, this compares by
        // identity: errors built from distinct exceptions with the same message are unequal.
        if (!Intrinsics.areEqual(this.throwable, tokenError.throwable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, tokenError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Error(throwable=" + this.throwable + ", message=" + this.message + ")";
    }
}
