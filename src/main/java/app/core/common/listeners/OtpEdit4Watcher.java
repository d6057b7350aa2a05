package app.core.common.listeners;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Box 4 of the OTP (see OtpEdit1Watcher). */
public class OtpEdit4Watcher extends OtpEdit1Watcher {
    public OtpEdit4Watcher(ValidateNewMobOTP screen) {
        super(screen, 3);
    }
}
