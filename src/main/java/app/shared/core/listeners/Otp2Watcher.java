package app.shared.core.listeners;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Box 2 of the OTP (see Otp1Watcher). */
public class Otp2Watcher extends Otp1Watcher {
    public Otp2Watcher(ValidateForgotmpinOTP screen) {
        super(screen, 1);
    }
}
