package app.common.core.listeners;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Box 6 of the OTP (see Otp1Watcher). */
public class Otp6Watcher extends Otp1Watcher {
    public Otp6Watcher(CommonValidateOTP screen) {
        super(screen, 5);
    }
}
