/*
 * Immutable ProfileState success case carrying a non-null message, with equals and hashCode based
 * only on that message.
 */
package app.auth.result;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSuccess extends ProfileState {
    public final String message;

    public OtpSuccess(String str) {
        super(null);
        // A null message throws here, so hashCode can rely on message being non-null.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtpSuccess) && Intrinsics.areEqual(this.message, ((OtpSuccess) obj).message);
    }

    public final String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        // The text starts with OtpSuccess(message= followed by the message.
        return StringHelpers.appendTwoToBuilder(new StringBuilder("OtpSuccess(message="), this.message, ")");
    }
}
