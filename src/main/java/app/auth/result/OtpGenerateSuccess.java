/*
 * Immutable OtpGenerateResult success case wrapping a non-null OtpLoginResponse, with equality and
 * hash taken from that response.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OtpGenerateSuccess extends OtpGenerateResult {
    public final OtpLoginResponse response;

    public OtpGenerateSuccess(OtpLoginResponse otpLoginResponse) {
        super(null);
        // Rejecting null here is what lets hashCode call response.hashCode without a check.
        Intrinsics.checkNotNullParameter(otpLoginResponse, "response");
        this.response = otpLoginResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtpGenerateSuccess) && Intrinsics.areEqual(this.response, ((OtpGenerateSuccess) obj).response);
    }

    public final OtpLoginResponse getResponse() {
        return this.response;
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        // The text uses the name OnOTPGenerateSuccess rather than the class name.
        return "OnOTPGenerateSuccess(response=" + this.response + ")";
    }
}
