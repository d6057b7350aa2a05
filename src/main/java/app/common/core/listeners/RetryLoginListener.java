package app.common.core.listeners;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Reply to a new login OTP: as a resend's (see InitAadhaarListener). */
public class RetryLoginListener extends InitAadhaarListener {
    public RetryLoginListener(CommonValidateOTP screen) {
        super(screen);
    }
}
