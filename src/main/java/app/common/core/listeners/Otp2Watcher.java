package app.common.core.listeners;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Box 2 of the OTP (see Otp1Watcher). */
public class Otp2Watcher extends Otp1Watcher {
    public Otp2Watcher(CommonValidateOTP screen) {
        super(screen, 1);
    }
}
