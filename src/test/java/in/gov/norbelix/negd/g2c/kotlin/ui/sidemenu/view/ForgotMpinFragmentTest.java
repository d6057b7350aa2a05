package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;

/**
 * Job 12: a logged-out user who forgot the MPIN resets it from the login screen with the SMS OTP; the app ends the
 * session, and the new MPIN logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class ForgotMpinFragmentTest {
    private static final String MOBILE = "9876500012";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void forgottenMpinIsResetWithOtp() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps(MOBILE, "135792"));
        device.steps(SideMenuFragmentTest.LOGOUT);
        device.steps(LoginFragmentTest.OPEN_LOGIN);
        device.steps("type:Mobile Number=" + MOBILE, "tap:Forgot MPIN?", "tap:Next");
        device.waitForText("OTP sent to 98****12");
        device.steps("type:OTP=@otp", "tap:Verify", "type:Enter MPIN=246813", "type:Confirm MPIN=246813", "tap:Submit");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
        assertEquals("", RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", ""));

        device.steps("tap:Don't allow");
        device.steps(LoginFragmentTest.OPEN_LOGIN);
        device.steps("type:Mobile Number=" + MOBILE, "type:MPIN=246813");
        device.waitForText("Welcome back, " + MOBILE);
        assertTrue(!RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "").isEmpty());
    }
}
