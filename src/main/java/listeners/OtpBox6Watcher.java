package listeners;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Box 6 of the OTP (see OtpBox1Watcher). */
public class OtpBox6Watcher extends OtpBox1Watcher {
    public OtpBox6Watcher(AltMobileOTPActivity screen) {
        super(screen, 5);
    }
}
