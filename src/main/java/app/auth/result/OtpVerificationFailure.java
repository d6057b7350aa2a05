/*
 * ProfileState failure case for verification, holding an optional numeric reasonRes and an
 * optional text reasonString. Either or both may be null. Both fields take part in equality and
 * hashing.
 */
package app.auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationFailure extends ProfileState {
    public final Integer reasonRes;
    public final String reasonString;

    /**
     * There are no null checks, so callers may pass a resource id, a text reason, both or neither.
     */
    public OtpVerificationFailure(Integer num, String str) {
        super(null);
        this.reasonRes = num;
        this.reasonString = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerificationFailure)) {
            return false;
        }
        OtpVerificationFailure otpVerificationFailure = (OtpVerificationFailure) obj;
        // Compares reasonRes before reasonString, each null-aware, so matching nulls count as
        // equal.
        if (!Intrinsics.areEqual(this.reasonRes, otpVerificationFailure.reasonRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.reasonString, otpVerificationFailure.reasonString);
    }

    public final Integer getReasonRes() {
        return this.reasonRes;
    }

    public final String getReasonString() {
        return this.reasonString;
    }

    public int hashCode() {
        Integer num = this.reasonRes;
        // 31-multiplier hash with null counted as 0. For example, reasonRes 3 and a null string
        // give 3*31+0 = 93, and two nulls give 0.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.reasonString;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "OtpVerificationFailure(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
    }
}
