package app.shared.core.listeners;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Box 5 of the OTP (see Otp1Watcher). */
public class Otp5Watcher extends Otp1Watcher {
    public Otp5Watcher(ValidateForgotmpinOTP screen) {
        super(screen, 4);
    }
}
