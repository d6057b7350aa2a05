/*
 * Successful OTP result wrapping the RegisterResponse from the request; equality and hashing
 * delegate to RegisterResponse, so two results match only if their responses' own equals says so.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse;
import kotlin.jvm.internal.Intrinsics;

public final class OnGetOtp extends OtpResult {
    public final RegisterResponse response;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnGetOtp)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, ((OnGetOtp) obj).response);
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        return "OnGetOtp(response=" + this.response + ")";
    }

    /**
     * A null response is rejected here, so hashCode and getResponse never see null.
     */
    public OnGetOtp(RegisterResponse response) {
        super(null);
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    public final RegisterResponse getResponse() {
        return this.response;
    }
}
