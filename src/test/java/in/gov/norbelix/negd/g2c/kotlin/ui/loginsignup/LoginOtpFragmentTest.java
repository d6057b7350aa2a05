package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest.openLogin;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.databinding.LoginBinding3;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;

/** Job 4: a registered user logs in with the mobile number and the OTP the server sends (the server keeps the user between the two steps). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginOtpFragmentTest {
    static final String MOBILE = "9876500002";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** This phone as freshly installed: the app's stores (kept in static fields for the process) and its preferences start empty. */
    public static void freshInstall() {
        RepositoryProvider.storageRepository = null;
        RepositoryProvider.apiRepository = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("in.gov.norbelix.negd.g2c_shared_preferences", 0)
                .edit().clear().commit();
    }

    @Test
    public void a_userRegistersOnAnotherPhone() throws Exception {
        RegisterFragmentTest.registered(RuntimeEnvironment.getApplication(), MOBILE);
    }

    @Test
    public void b_registeredUserLogsInWithOtp() throws Exception {
        freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity host = loginWithOtp(app, MOBILE);
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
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
            otpScreen.doOnVerifyClick();
        }
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return host;
    }
}
