package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragmentTest.openAccountRecovery;
import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 13: a user with a verified email who forgot the MPIN recovers the account: forgot MPIN offers the recovery
 * options, the user picks the email, enters the OTP sent to it and sets a new MPIN.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRecoveryEmailOrPhoneFragmentTest {
    private static final String MOBILE = "9876500013";
    private static final String EMAIL = "user13@mail.example";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userRecoversWithTheEmailOtp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginFragmentTest.registerWithMpin(app, MOBILE, "135792");
        try (Console console = new Console()) {
            AddEmailFragmentTest.addVerifiedEmail(openAccountRecovery(app), console, EMAIL, "135792");

            // "Forgot MPIN" (change MPIN offers it) opens the flow
            FragmentActivity flow = Robolectric.buildActivity(ForgotMpinFlowActivity.class,
                    new Intent(app, ForgotMpinFlowActivity.class)).setup().get();
            waitFor(() -> current(flow) instanceof ForgotMpinFragment && current(flow).getView() != null);
            ForgotMpinFragment forgot = (ForgotMpinFragment) current(flow);
            forgot.getViewDataBinding().inputText.setText(MOBILE);
            forgot.doOnNextClick(MOBILE);

            waitFor(() -> current(flow) instanceof AccountRecoveryEmailOrPhoneFragment && current(flow).getView() != null);
            ((AccountRecoveryEmailOrPhoneFragment) current(flow)).doOnNextClick(false); // the email
            waitFor(() -> current(flow) instanceof OtpFragment && current(flow).getView() != null);
            OtpFragment otp = (OtpFragment) current(flow);
            String code = console.lastOtp("frgtmpnamem");
            assertNotNull("no OTP sent to the email", code);
            otp.getViewDataBinding().pinInput.setText(code);
            otp.doOnNextClick();

            waitFor(() -> current(flow) instanceof UpdateMpinFragment && current(flow).getView() != null);
            UpdateMpinFragment update = (UpdateMpinFragment) current(flow);
            update.getViewDataBinding().mpinInput.setText("246813");
            update.getViewDataBinding().confirmMpinInput.setText("246813");
            update.doOnNextClick();
            waitFor(() -> current(flow) instanceof MobileNumberChangedSuccessFragment);
        }
    }
}
