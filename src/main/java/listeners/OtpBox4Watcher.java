package listeners;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Box 4 of the OTP (see OtpBox1Watcher). */
public class OtpBox4Watcher extends OtpBox1Watcher {
    public OtpBox4Watcher(AltMobileOTPActivity screen) {
        super(screen, 3);
    }
}
