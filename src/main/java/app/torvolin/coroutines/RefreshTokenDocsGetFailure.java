/*
 * Refresh-token event reporting a failure to fetch documents, with an optional message and a flag
 * named showPop. Both fields must match for equality, and both feed the hash.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenDocsGetFailure extends RefreshTokenEvent {
    public final String message;
    /**
     * The flag is compared directly in equals, so the same message with different flags gives
     * unequal events.
     */
    public final boolean showPop;

    public RefreshTokenDocsGetFailure(String message, boolean showPop) {
        super(null);
        this.message = message;
        this.showPop = showPop;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getShowPop() {
        return this.showPop;
    }

    @Override
    public String toString() {
        return "RefreshTokenDocsGetFailure(message=" + this.message + ", showPop=" + this.showPop + ")";
    }

    @Override
    public int hashCode() {
        String message = this.message;
        int result = message == null ? 0 : message.hashCode();
        // The flag adds 1 when true and 0 when false, so a null message with showPop true hashes
        // to 0*31+1 = 1.
        return result * 31 + (this.showPop ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefreshTokenDocsGetFailure) {
                RefreshTokenDocsGetFailure that = (RefreshTokenDocsGetFailure) other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                }

                if (this.showPop != that.showPop) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
