/*
 * Immutable ProfileState success case wrapping a non-null OtpValidationResponse. Equality and hash
 * delegate to that response, and the getter returns the same stored instance.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpValidationResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationSuccess extends ProfileState {
    public final OtpValidationResponse response;

    public OtpVerificationSuccess(OtpValidationResponse otpValidationResponse) {
        super(null);
        // Rejecting a null response here is what lets hashCode call response.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(otpValidationResponse, "response");
        this.response = otpValidationResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtpVerificationSuccess) && Intrinsics.areEqual(this.response, ((OtpVerificationSuccess) obj).response);
    }

    public final OtpValidationResponse getResponse() {
        return this.response;
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        // The text reads OtpVerificationSuccess(response=...), built from the response's own
        // toString.
        return "OtpVerificationSuccess(response=" + this.response + ")";
    }
}
