package app.common.core.listeners;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Box 4 of the OTP (see Otp1Watcher). */
public class Otp4Watcher extends Otp1Watcher {
    public Otp4Watcher(CommonValidateOTP screen) {
        super(screen, 3);
    }
}
