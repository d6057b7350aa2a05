/*
 * ProfileResult failure case carrying an optional numeric reasonRes and an optional text
 * reasonString. Either or both may be null. Equality and hashing use both fields.
 */
package app.auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonFailure extends ProfileResult {
    public final Integer reasonRes;
    public final String reasonString;

    /**
     * Neither argument is null-checked, so both may be null at once.
     */
    public ReasonFailure(Integer num, String str) {
        super(null);
        this.reasonRes = num;
        this.reasonString = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonFailure)) {
            return false;
        }
        ReasonFailure reasonFailure = (ReasonFailure) obj;
        // reasonRes is compared before reasonString, each null-aware, so two nulls match.
        if (!Intrinsics.areEqual(this.reasonRes, reasonFailure.reasonRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.reasonString, reasonFailure.reasonString);
    }

    public final Integer getReasonRes() {
        return this.reasonRes;
    }

    public final String getReasonString() {
        return this.reasonString;
    }

    public int hashCode() {
        Integer num = this.reasonRes;
        // 31-multiplier hash with null counted as 0. For example, reasonRes 2 and a null string
        // give 2*31 = 62.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.reasonString;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        // The text starts with Failure(, the same prefix used by other failure types, so the class
        // name is not visible in it.
        return "Failure(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
    }
}
