/*
 * DocumentsResult failure whose code is text rather than a number; reason and code are both
 * required non-null and fixed at construction, and equality and hashing compare the two strings
 * field by field.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class DocumentFailure extends DocumentsResult {
    public final String code;
    public final String reason;

    public DocumentFailure(String reason, String code) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Both checks run before any field is set, so a null in either argument stops construction
        // with an exception naming that parameter.
        Intrinsics.checkNotNullParameter(code, "code");
        this.reason = reason;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public int hashCode() {
        // The reason is weighted by 31, so swapping the two strings usually changes the hash; with
        // reason "a" (97) and code "b" (98) it is 97 * 31 + 98 = 3105.
        return (this.reason.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentFailure)) {
            return false;
        }
        DocumentFailure documentFailure = (DocumentFailure) other;
        if (!Intrinsics.areEqual(this.reason, documentFailure.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, documentFailure.code)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("DocumentFailure(reason=").append(this.reason).append(", code="), this.code, ")");
    }
}
