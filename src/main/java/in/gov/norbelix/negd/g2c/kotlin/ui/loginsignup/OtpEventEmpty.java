/*
 * Fieldless OTP event; use the shared INSTANCE, since equals is not overridden and comparison is
 * by identity.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OtpEventEmpty extends OtpEvent {
    public static final OtpEventEmpty INSTANCE = new OtpEventEmpty(null);

    public OtpEventEmpty(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
