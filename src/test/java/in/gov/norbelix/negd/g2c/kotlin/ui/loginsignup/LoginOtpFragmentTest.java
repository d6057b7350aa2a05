package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest.openLogin;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.databinding.LoginBinding3;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.AppDataBase;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import provider.RepositoryProvider;

/** Job 4: a registered user logs in with the mobile number and the OTP the server sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class LoginOtpFragmentTest {
    static final String MOBILE = "9876500002";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * This phone as freshly installed: the app's stores (kept in static fields for the process), its preferences and its
     * database start empty (the next use opens a new one in this test's own data folder, not an earlier test's).
     */
    public static void freshInstall() {
        AppDataBase.Companion.setInstance(null);
        RepositoryProvider.storageRepository = null;
        RepositoryProvider.apiRepository = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("in.gov.norbelix.negd.g2c_shared_preferences", 0)
                .edit().clear().commit();
    }

    /** Job 4: a registered user, logged out, logs in with the number and the OTP that the SMS brings, to the home. */
    @Test
    public void registeredUserLogsInWithOtp() throws Exception {
        freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps(MOBILE, "135792"));
        device.steps(SideMenuFragmentTest.LOGOUT);
        device.steps(LoginFragmentTest.OPEN_LOGIN);
        device.steps("tap:Login with OTP", "type:Mobile Number=" + MOBILE, "tap:Login");
        device.waitForText("OTP sent to " + MOBILE);
        device.steps("type:OTP=@otp", "tap:Verify");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
        assertEquals(MOBILE, RepositoryProvider.storageRepository.getStringSharedPreference("PrefMobileNumber", ""));
        assertFalse(RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "").isEmpty());
    }

    /** A wrong OTP is refused by the server; a short one before it is asked. */
    @Test
    public void wrongOrShortOtpIsRefused() throws Exception {
        Device device = RegisterFragmentTest.atLogin().steps("tap:Register here", "type:Mobile Number=9876500102",
                "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP", "tap:Allow", "type:OTP=123", "tap:Verify");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        String wrong = device.lastOtp().equals("000000") ? "111111" : "000000";
        device.steps("type:OTP=" + wrong, "tap:Verify");
        device.waitForText("Invalid OTP. Please try again.");
        assertTrue(device.top() instanceof NavGraphHostActivity);
    }

    /** On a fresh install, logs the registered mobile in with the OTP the server sends; returns the login host once it started the next screen. */
    public static FragmentActivity loginWithOtp(Application app, String mobile) throws Exception {
        FragmentActivity host = openLogin(app);
        waitFor(() -> current(host) instanceof LoginFragment);
        LoginBinding3 login = ((LoginFragment) current(host)).viewDataBinding();
        try (Console console = new Console()) {
            login.chipOne.performClick(); // "Login with OTP"
            login.mobileEdittext.setText(mobile);
            login.loginButton.performClick();
            waitFor(() -> current(host) instanceof LoginOtpFragment);
            String otp = console.lastOtp("loginmob");
            assertNotNull("no OTP sent", otp);
            LoginOtpFragment otpScreen = (LoginOtpFragment) current(host);
            otpScreen.viewDataBinding().pinInput.setText(otp);
            otpScreen.viewDataBinding().btVerify.performClick();
        }
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return host;
    }
}
