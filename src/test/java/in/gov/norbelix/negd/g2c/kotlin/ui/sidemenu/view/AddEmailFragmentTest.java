package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragmentTest.enterMpin;
import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragmentTest.openAccountRecovery;
import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragmentTest.pressOk;
import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.databinding.AccountRecoveryBinding;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: in account recovery a user adds an alternate mobile (OTP to it, then the MPIN) and an email (the MPIN),
 * asks for the verification mail and opens its link; the screen then shows the server's recovery options.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEmailFragmentTest {
    private static final String MOBILE = "9876500015";
    private static final String ALTERNATE = "9876500115";
    private static final String EMAIL = "user15@mail.example";
    private static final String MPIN = "135792";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Waits until the recovery screen is back and shows what the server sent. */
    static AccountRecoveryBinding recoveryShows(FragmentActivity host, Predicate<AccountRecoveryBinding> shown) throws Exception {
        waitFor(() -> current(host) instanceof AccountRecoveryFragment && current(host).getView() != null
                && shown.test(((AccountRecoveryFragment) current(host)).getViewDataBinding()));
        return ((AccountRecoveryFragment) current(host)).getViewDataBinding();
    }

    @Test
    public void userAddsAlternateMobileAndVerifiedEmail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginFragmentTest.registerWithMpin(app, MOBILE, MPIN);
        FragmentActivity recovery = openAccountRecovery(app);
        try (Console console = new Console()) {
            ((AccountRecoveryFragment) current(recovery)).navigateToAlternateMobile();
            waitFor(() -> current(recovery) instanceof AddAlternateMobileNumberFragment && current(recovery).getView() != null);
            AddAlternateMobileNumberFragment alternate = (AddAlternateMobileNumberFragment) current(recovery);
            alternate.getViewDataBinding().input.setText(ALTERNATE);
            alternate.doOnNextClick(ALTERNATE);
            waitFor(() -> current(recovery) instanceof OtpFragment && current(recovery).getView() != null);
            OtpFragment otp = (OtpFragment) current(recovery);
            String code = console.lastOtp("altmno");
            assertNotNull("no OTP sent to the alternate number", code);
            otp.getViewDataBinding().pinInput.setText(code);
            otp.doOnNextClick();
            enterMpin(recovery, MPIN);
            pressOk();
            recoveryShows(recovery, b -> ALTERNATE.contentEquals(b.altMobile.getText()));

            addVerifiedEmail(recovery, console, EMAIL, MPIN);
        }
    }

    /** On the account recovery screen: adds the email (confirmed with the MPIN), has the verification mail sent and opens its link; returns once the screen shows it verified. */
    public static void addVerifiedEmail(FragmentActivity recovery, Console console, String address, String mpin) throws Exception {
        ((AccountRecoveryFragment) current(recovery)).doOnAddEmailClick();
        waitFor(() -> current(recovery) instanceof AddEmailFragment && current(recovery).getView() != null);
        AddEmailFragment email = (AddEmailFragment) current(recovery);
        email.getViewDataBinding().inputText.setText(address);
        email.doOnNextClick(address);
        enterMpin(recovery, mpin);
        pressOk();
        recoveryShows(recovery, b -> address.contentEquals(b.email.getText()) && b.verifyButton.getVisibility() == View.VISIBLE);

        ((AccountRecoveryFragment) current(recovery)).doOnVerifyEmailClick();
        pressOk(); // "verification mail sent"
        waitFor(() -> console.lastMailLink(address) != null);
        HttpURLConnection link = (HttpURLConnection) new URL(console.lastMailLink(address)).openConnection();
        assertEquals(200, link.getResponseCode()); // the user opens the link in the mail
        ((AccountRecoveryFragment) current(recovery)).fetchAccountRecoveryOptions();
        recoveryShows(recovery, b -> b.verifiedIcon.getVisibility() == View.VISIBLE && b.verifyButton.getVisibility() == View.GONE);
    }
}
