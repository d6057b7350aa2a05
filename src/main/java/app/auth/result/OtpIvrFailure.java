/*
 * ProfileState failure case carrying an optional numeric reasonRes and an optional text
 * reasonString. Either or both may be null. Equality and hash cover both fields.
 */
package app.auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class OtpIvrFailure extends ProfileState {
    public final Integer reasonRes;
    public final String reasonString;

    /**
     * There are no null checks, so any mix of null and non-null reasons is accepted.
     */
    public OtpIvrFailure(Integer num, String str) {
        super(null);
        this.reasonRes = num;
        this.reasonString = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpIvrFailure)) {
            return false;
        }
        OtpIvrFailure otpIvrFailure = (OtpIvrFailure) obj;
        // reasonRes is checked first and reasonString second, each null-aware, so two nulls count
        // as equal.
        if (!Intrinsics.areEqual(this.reasonRes, otpIvrFailure.reasonRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.reasonString, otpIvrFailure.reasonString);
    }

    public final Integer getReasonRes() {
        return this.reasonRes;
    }

    public final String getReasonString() {
        return this.reasonString;
    }

    public int hashCode() {
        Integer num = this.reasonRes;
        // 31-multiplier hash with null counted as 0. For example, reasonRes 7 and a null string
        // give 7*31 = 217.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.reasonString;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "OtpIVRFailure(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
    }
}
