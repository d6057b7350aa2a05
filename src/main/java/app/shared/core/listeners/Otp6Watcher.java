package app.shared.core.listeners;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Box 6 of the OTP (see Otp1Watcher). */
public class Otp6Watcher extends Otp1Watcher {
    public Otp6Watcher(ValidateForgotmpinOTP screen) {
        super(screen, 5);
    }
}
