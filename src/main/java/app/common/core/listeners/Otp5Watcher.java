package app.common.core.listeners;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Box 5 of the OTP (see Otp1Watcher). */
public class Otp5Watcher extends Otp1Watcher {
    public Otp5Watcher(CommonValidateOTP screen) {
        super(screen, 4);
    }
}
