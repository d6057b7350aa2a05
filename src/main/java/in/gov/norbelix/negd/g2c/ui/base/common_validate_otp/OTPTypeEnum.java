/*
 * Two OTP flow kinds are passed between screens as an Intent int extra keyed by this class's name.
 * detachFrom reads the ordinal back and throws IllegalStateException when the extra is absent.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_validate_otp;

import android.content.Intent;

public enum OTPTypeEnum {
    REGISTER,
    FORGET_MPIN;

    public static final String EXTRA_OTP_TYPE = OTPTypeEnum.class.getName();

    public static OTPTypeEnum detachFrom(Intent intent) {
        if (intent.hasExtra(EXTRA_OTP_TYPE)) {
            return values()[intent.getIntExtra(EXTRA_OTP_TYPE, -1)];
        }
        throw new IllegalStateException();
    }

    public void attachTo(Intent intent) {
        intent.putExtra(EXTRA_OTP_TYPE, ordinal());
    }
}
