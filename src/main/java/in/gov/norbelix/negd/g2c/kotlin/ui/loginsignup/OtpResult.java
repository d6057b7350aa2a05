/*
 * Abstract base of OTP request results; its private constructor is reached only through the marker
 * constructor.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OtpResult {
    private OtpResult() {
    }

    public /* synthetic */ OtpResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
