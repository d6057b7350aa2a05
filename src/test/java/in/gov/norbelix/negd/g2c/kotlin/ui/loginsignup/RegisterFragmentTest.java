package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: a new user registers from the login screen with the mobile number and the OTP the server sends. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Starts the app (the launcher fetches the session keys), then onboarding's Next, Next, "Get started" opens login. */
    public static FragmentActivity openLogin(Application app) throws Exception {
        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        for (int page = 0; page < 3; page++) {
            onboarding.findViewById(R.id.button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent login = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(NavGraphHostActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(NavGraphHostActivity.class, login).setup().get();
    }

    /** Registers mobile through the register screen and its OTP screen; returns the host. */
    public static FragmentActivity register(Application app, String mobile) throws Exception {
        FragmentActivity host = openLogin(app);
        waitFor(() -> current(host) instanceof LoginFragment);
        ((LoginFragment) current(host)).doOnRegisterClick(mobile);
        waitFor(() -> current(host) instanceof RegisterFragment);
        RegisterFragment register = (RegisterFragment) current(host);
        register.getViewModel().setSelectedState(new State("Delhi", "7", null)); // as the state list returns it
        try (Console console = new Console()) {
            register.viewDataBinding().mobileEdittext.setText(mobile);
            register.viewDataBinding().agreementCheckBox.setChecked(true);
            register.requestOtp(mobile);
            waitFor(() -> current(host) instanceof LoginOtpFragment);
            String otp = console.lastOtp("register");
            assertNotNull("no OTP sent", otp);
            LoginOtpFragment otpScreen = (LoginOtpFragment) current(host);
            otpScreen.viewDataBinding().pinInput.setText(otp);
            otpScreen.doOnVerifyClick();
        }
        return host;
    }

    /** Installs the app on this phone and registers mobile; returns the host once it started the next screen (the home). */
    public static FragmentActivity registered(Application app, String mobile) throws Exception {
        Screens.installOnDevice(app);
        FragmentActivity host = register(app, mobile);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return host;
    }

    @Test
    public void newUserRegistersWithOtpAndEndsUpLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = registered(app, "9876500001");
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
