package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 14: from the settings a user changes the registered mobile: the OTP sent to the old number, the new number,
 * the OTP sent to the new number, and the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNumberFragmentTest {
    private static final String OLD = "9876500014";
    private static final String NEW = "9876500114";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userMovesTheAccountToANewNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginFragmentTest.registerWithMpin(app, OLD, "135792");
        SideMenuActivity menu = SettingsFragmentTest.openSettings(app);

        try (Console console = new Console()) {
            ((SettingsFragment) current(menu)).changeMobileNumberDialogBtnAction(); // "Continue" in the confirmation
            waitFor(() -> current(menu) instanceof OtpFragment);
            OtpFragment oldNumber = (OtpFragment) current(menu);
            String otp = console.lastOtp("genregotp");
            assertNotNull("no OTP sent to the registered number", otp);
            oldNumber.getViewDataBinding().pinInput.setText(otp);
            oldNumber.doOnNextClick();

            waitFor(() -> current(menu) instanceof ChangeMobileNumberFragment);
            ChangeMobileNumberFragment change = (ChangeMobileNumberFragment) current(menu);
            change.getViewDataBinding().inputField.setText(NEW);
            change.doOnNextClick();

            waitFor(() -> current(menu) instanceof OtpFragment && current(menu) != oldNumber);
            OtpFragment newNumber = (OtpFragment) current(menu);
            String newOtp = console.lastOtp("updtmob");
            assertNotNull("no OTP sent to the new number", newOtp);
            newNumber.getViewDataBinding().pinInput.setText(newOtp);
            newNumber.doOnNextClick();
        }
        waitFor(() -> current(menu) instanceof MobileNumberChangedSuccessFragment);
    }
}
