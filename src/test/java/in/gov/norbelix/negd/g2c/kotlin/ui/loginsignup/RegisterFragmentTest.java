package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import provider.RepositoryProvider;

/** Job 6: a new user registers from the launcher with the mobile number, the OTP the server sends and an MPIN. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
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

    /** The README's registration (job 6) from the launcher: onboarding, number, state, terms, the SMS OTP, the MPIN. */
    public static String[] registerSteps(String mobile, String mpin) {
        return new String[] {"tap:Next", "tap:Next", "tap:Get started", "tap:Register here",
            "type:Mobile Number=" + mobile, "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP", "tap:Allow",
            "type:OTP=@otp", "tap:Verify", "tap:Don't allow", "type:Enter MPIN=" + mpin, "type:Confirm MPIN=" + mpin,
            "tap:Submit"};
    }

    /** Job 6: a new user registers from the launcher with the SMS OTP, sets the MPIN and is on the home, logged in. */
    @Test
    public void newUserRegistersAndSetsMpin() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(registerSteps("9876500001", "135792"));
        device.waitFor(() -> "MPIN set successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(device.top() instanceof HomeDashboardActivity);
        assertEquals("9876500001", RepositoryProvider.storageRepository.getStringSharedPreference("PrefMobileNumber", ""));
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefUserMpinSet", ""));
    }

    /** A fresh install started from the launcher, through onboarding's "Get started" to the login screen. */
    static Device atLogin() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        return new Device(500).launch().steps("tap:Next", "tap:Next", "tap:Get started");
    }

    /** The register screen's checks, in the code's order: number, state, number format, terms. */
    @Test
    public void registerScreenRefusesMissingOrWrongInput() throws Exception {
        Device device = atLogin().steps("tap:Register here", "tap:Get OTP", "tap:Allow");
        device.waitForText("Please enter your mobile number");
        device.steps("type:Mobile Number=5876500001", "tap:Get OTP");
        assertEquals("Please select state from list", ShadowToast.getTextOfLatestToast());
        device.steps("tap:Select state", "tap:Delhi", "tap:Get OTP");
        device.waitForText("Please enter a valid mobile number");
        device.steps("type:Mobile Number=9876500002", "tap:Get OTP");
        assertEquals("Please select all check boxes", ShadowToast.getTextOfLatestToast());
        assertTrue(device.shows("Delhi"));
    }
}
