/*
 * Abstract base of OTP screen events; its private constructor is reached only through the marker
 * constructor.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OtpEvent {
    private OtpEvent() {
    }

    public /* synthetic */ OtpEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
