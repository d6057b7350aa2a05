package app.core.common.listeners;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Box 3 of the OTP (see OtpEdit1Watcher). */
public class OtpEdit3Watcher extends OtpEdit1Watcher {
    public OtpEdit3Watcher(ValidateNewMobOTP screen) {
        super(screen, 2);
    }
}
