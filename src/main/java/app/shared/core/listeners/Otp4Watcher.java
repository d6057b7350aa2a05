package app.shared.core.listeners;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Box 4 of the OTP (see Otp1Watcher). */
public class Otp4Watcher extends Otp1Watcher {
    public Otp4Watcher(ValidateForgotmpinOTP screen) {
        super(screen, 3);
    }
}
