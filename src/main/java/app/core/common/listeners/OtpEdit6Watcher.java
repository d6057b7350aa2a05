package app.core.common.listeners;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Box 6 of the OTP (see OtpEdit1Watcher). */
public class OtpEdit6Watcher extends OtpEdit1Watcher {
    public OtpEdit6Watcher(ValidateNewMobOTP screen) {
        super(screen, 5);
    }
}
