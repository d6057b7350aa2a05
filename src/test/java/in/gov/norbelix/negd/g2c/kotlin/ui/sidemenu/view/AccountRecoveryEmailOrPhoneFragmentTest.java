package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertFalse;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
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
 * Job 13: a user with a verified email who forgot the MPIN recovers the account: forgot MPIN offers the recovery
 * options, the user picks the email, enters the OTP sent to it and sets a new MPIN, which then logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class AccountRecoveryEmailOrPhoneFragmentTest {
    private static final String MOBILE = "9876500013";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userRecoversWithTheEmailOtp() throws Exception {
        Device device = SecurityQuestionsFragmentTest.atAccountRecovery(MOBILE);
        AddEmailFragmentTest.addVerifiedEmail(device, "user13@mail.example");
        device.steps(SideMenuFragmentTest.LOGOUT);
        device.steps(LoginFragmentTest.OPEN_LOGIN);
        device.steps("type:Mobile Number=" + MOBILE, "tap:Forgot MPIN?", "tap:Next");
        device.waitForText("Where should the OTP go?");
        device.steps("tap:Email u*****3@mail.example", "tap:Next");
        // the OTP goes to the email (the stand-in mails it), not by SMS to the number
        device.waitForText("OTP sent to u*****3@mail.example");
        device.steps("type:OTP=@otp", "tap:Verify", "type:Enter MPIN=246813", "type:Confirm MPIN=246813", "tap:Submit");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
        device.steps("tap:Don't allow");
        device.steps(LoginFragmentTest.OPEN_LOGIN);
        device.steps("type:Mobile Number=" + MOBILE, "type:MPIN=246813");
        device.waitForText("Welcome back, " + MOBILE);
        assertFalse(RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "").isEmpty());
    }
}
