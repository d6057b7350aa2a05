package app.common.core.listeners;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Box 3 of the OTP (see Otp1Watcher). */
public class Otp3Watcher extends Otp1Watcher {
    public Otp3Watcher(CommonValidateOTP screen) {
        super(screen, 2);
    }
}
