package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.databinding.PinEntryBinding;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: a user who forgot the MPIN resets it from the login screen with the OTP sent to the registered mobile. */
@RunWith(RobolectricTestRunner.class)
public class ForgotMpinFragmentTest {
    private static final String MOBILE = "9876500012";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void forgottenMpinIsResetWithOtp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginFragmentTest.registerWithMpin(app, MOBILE, "135792"); // on another phone
        LoginOtpFragmentTest.freshInstall();
        FragmentActivity login = RegisterFragmentTest.openLogin(app);
        waitFor(() -> current(login) instanceof LoginFragment);
        ((LoginFragment) current(login)).viewDataBinding().mobileEdittext.setText(MOBILE);
        ((LoginFragment) current(login)).doOnForgotMpinClick();
        FragmentActivity host = Robolectric.buildActivity(NavGraphHostActivity.class,
                Screens.nextStarted(login, NavGraphHostActivity.class)).setup().get();
        waitFor(() -> current(host) instanceof ForgotMpinFragment && current(host).getView() != null);
        try (Console console = new Console()) {
            ((ForgotMpinFragment) current(host)).doOnNextClick(MOBILE);
            waitFor(() -> current(host) instanceof OtpFragment && current(host).getView() != null);
            String otp = console.lastOtp("frgtmpn");
            assertNotNull("no OTP sent", otp);
            OtpFragment otpScreen = (OtpFragment) current(host);
            otpScreen.getViewDataBinding().pinInput.setText(otp);
            otpScreen.doOnNextClick();
        }
        waitFor(() -> current(host) instanceof UpdateMpinFragment && current(host).getView() != null);
        UpdateMpinFragment update = (UpdateMpinFragment) current(host);
        PinEntryBinding b = (PinEntryBinding) update.getViewDataBinding();
        b.mpinInput.setText("258147");
        b.confirmMpinInput.setText("258147");
        update.doOnNextClick();
        waitFor(() -> current(host) instanceof MobileNumberChangedSuccessFragment);
    }
}
