/*
 * An immutable RefreshTokenEvent that carries an error code and a message. Equality and hashing
 * cover both fields, so two errors with the same code and message count as the same value.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DigiDocsResponseError extends RefreshTokenEvent {
    public final String code;
    public final String msg;

    /**
     * Both strings are required; null for either throws before any field is set.
     */
    public DigiDocsResponseError(@NotNull String code, @NotNull String msg) {
        super(null);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigiDocsResponseError)) {
            return false;
        }
        DigiDocsResponseError digiDocsResponseError = (DigiDocsResponseError) obj;
        // The two errors are equal only when both code and msg match.
        if (!Intrinsics.areEqual(this.code, digiDocsResponseError.code) || !Intrinsics.areEqual(this.msg, digiDocsResponseError.msg)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getMsg() {
        return this.msg;
    }

    public int hashCode() {
        // The code is weighted by 31 before msg is added; for example, code "a" (97) and msg "b"
        // (98) give 97*31 + 98 = 3105.
        return this.msg.hashCode() + (this.code.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        // The result reads like DigiDocsResponseError(code=E1, msg=Failed).
        StringBuilder sb = new StringBuilder("DigiDocsResponseError(code=");
        sb.append(this.code);
        sb.append(", msg=");
        sb.append(this.msg);
        sb.append(')');
        return sb.toString();
    }
}
