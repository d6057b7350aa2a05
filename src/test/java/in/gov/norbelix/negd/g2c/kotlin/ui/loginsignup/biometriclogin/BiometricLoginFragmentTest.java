package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin;

import static org.junit.Assert.assertEquals;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import provider.RepositoryProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class BiometricLoginFragmentTest {
    private static final String MOBILE = "9876500008";
    private static final String MPIN = "135792";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Job 8: after an MPIN login the user accepts the offer of biometric login (the enrolled finger passes the prompt);
     * logged out, the user logs in again with the fingerprint alone.
     */
    @Test
    public void userEnablesBiometricLoginThenLogsInWithFingerprint() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps(MOBILE, MPIN));
        device.steps(SideMenuFragmentTest.LOGOUT);
        device.steps(LoginFragmentTest.OPEN_LOGIN);
        device.steps("type:Mobile Number=" + MOBILE, "type:MPIN=" + MPIN, "tap:Enable biometric login",
                "tap:Enable biometrics", "finger");
        device.waitFor(() -> "Biometric login is enabled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("pref_biometric_login_enabled", "false"));

        device.steps("tap:Don't allow");
        device.steps(SideMenuFragmentTest.LOGOUT);
        device.steps(LoginFragmentTest.OPEN_LOGIN);
        device.waitForText("Welcome back, " + MOBILE);
        device.steps("tap:secondIcon", "finger");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity); // the home of the logged-in user
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
    }
}
