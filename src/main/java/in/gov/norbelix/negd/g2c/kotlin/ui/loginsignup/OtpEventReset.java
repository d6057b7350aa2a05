/*
 * Fieldless OTP event; use the shared INSTANCE, because without an equals override two instances
 * never compare equal.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OtpEventReset extends OtpEvent {
    public static final OtpEventReset INSTANCE = new OtpEventReset(null);

    public OtpEventReset(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
