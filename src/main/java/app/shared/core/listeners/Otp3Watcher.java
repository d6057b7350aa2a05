package app.shared.core.listeners;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Box 3 of the OTP (see Otp1Watcher). */
public class Otp3Watcher extends Otp1Watcher {
    public Otp3Watcher(ValidateForgotmpinOTP screen) {
        super(screen, 2);
    }
}
