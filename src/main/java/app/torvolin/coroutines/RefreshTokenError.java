/*
 * Refresh-token event reporting an error message. Equality and hash depend only on that message.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class RefreshTokenError extends RefreshTokenEvent {
    /**
     * Public with no getter; callers read the field.
     */
    public final String message;

    public RefreshTokenError(String message) {
        super(null);
        // A null message throws at construction.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof RefreshTokenError)) {
                return false;
            }

            // Equal message strings make equal errors.
            if(!Intrinsics.areEqual(this.message, ((RefreshTokenError)other).message)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("RefreshTokenError(message="), this.message, ")");
    }
}
