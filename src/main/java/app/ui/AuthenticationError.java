/*
 * Failed authentication result holding a required message; two errors are equal exactly when their
 * messages are equal.
 */
package app.ui;

public final class AuthenticationError extends AuthenticationResult {
    public final String message;

    public AuthenticationError(String message) {
        super(null);
        // A null message is rejected at construction, so hashCode can call message.hashCode()
        // without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationError)) {
            return false;
        }
        AuthenticationError authenticationError = (AuthenticationError) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, authenticationError.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "AuthenticationError(message=" + this.message + ')';
    }
}
