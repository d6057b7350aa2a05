/*
 * OtpGenerateResult failure case carrying two optional reasons, a numeric reasonRes and a text
 * reasonString. Either or both may be null. Equality and hashing combine both fields.
 */
package app.auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class OtpGenerateFailure extends OtpGenerateResult {
    public final Integer reasonRes;
    public final String reasonString;

    /**
     * Nothing is null-checked here, so a caller may give either reason, both or neither.
     */
    public OtpGenerateFailure(Integer num, String str) {
        super(null);
        this.reasonRes = num;
        this.reasonString = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpGenerateFailure)) {
            return false;
        }
        OtpGenerateFailure otpGenerateFailure = (OtpGenerateFailure) obj;
        // Compares reasonRes first and then reasonString. Each comparison is null-aware, so two
        // null values match.
        if (!Intrinsics.areEqual(this.reasonRes, otpGenerateFailure.reasonRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.reasonString, otpGenerateFailure.reasonString);
    }

    public final Integer getReasonRes() {
        return this.reasonRes;
    }

    public final String getReasonString() {
        return this.reasonString;
    }

    public int hashCode() {
        Integer num = this.reasonRes;
        // Uses the 31-multiplier scheme, with null counted as 0. For example, reasonRes 5 with a
        // null string gives 5*31+0 = 155, and both null give 0.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.reasonString;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "OnOTPGenerateFailure(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
    }
}
