package listeners;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Box 2 of the OTP (see OtpBox1Watcher). */
public class OtpBox2Watcher extends OtpBox1Watcher {
    public OtpBox2Watcher(AltMobileOTPActivity screen) {
        super(screen, 1);
    }
}
