package app.core.common.listeners;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Box 2 of the OTP (see OtpEdit1Watcher). */
public class OtpEdit2Watcher extends OtpEdit1Watcher {
    public OtpEdit2Watcher(ValidateNewMobOTP screen) {
        super(screen, 1);
    }
}
