/*
 * TokenResult failure holding a code and a message, both allowed to be null because the
 * constructor checks neither; it passes null to TokenResult, so getToken returns null, and
 * equality and hashing are null-safe over the two strings.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class TokenFailure extends TokenResult {
    public final String code;
    public final String message;

    public TokenFailure(String code, String message) {
        super(null, (DefaultConstructorMarker) null);
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        int result;
        String code = this.code;
        int messageHash = 0;
        // Each null field contributes 0: code "a" with a null message gives 97 * 31 + 0 = 3007,
        // and two nulls give 0.
        if (code == null) {
            result = 0;
        } else {
            result = code.hashCode();
        }
        int shifted = result * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return shifted + messageHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenFailure)) {
            return false;
        }
        TokenFailure tokenFailure = (TokenFailure) other;
        // Intrinsics.areEqual counts two nulls as equal, so failures with the same nullable fields
        // match.
        if (!Intrinsics.areEqual(this.code, tokenFailure.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, tokenFailure.message)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Failure(code=").append(this.code).append(", message="), this.message, ")");
    }
}
