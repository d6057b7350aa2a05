package app.core.common.listeners;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Box 5 of the OTP (see OtpEdit1Watcher). */
public class OtpEdit5Watcher extends OtpEdit1Watcher {
    public OtpEdit5Watcher(ValidateNewMobOTP screen) {
        super(screen, 4);
    }
}
