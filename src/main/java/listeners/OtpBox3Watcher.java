package listeners;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Box 3 of the OTP (see OtpBox1Watcher). */
public class OtpBox3Watcher extends OtpBox1Watcher {
    public OtpBox3Watcher(AltMobileOTPActivity screen) {
        super(screen, 2);
    }
}
