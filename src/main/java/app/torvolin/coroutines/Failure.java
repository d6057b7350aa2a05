/*
 * Failure value holding a required message and extending FailureBase. Equality is by that message.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class Failure extends FailureBase {
    public final String message;

    public Failure(String message) {
        super(null);
        // Throws when message is null, so getMessage never returns null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof Failure)) {
                return false;
            }

            // Equal messages mean equal failures, whatever the instance.
            if(!Intrinsics.areEqual(this.message, ((Failure)other).message)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        // Hash of the message string, so equal failures hash alike in sets and maps.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Failure(message="), this.message, ")");
    }
}
