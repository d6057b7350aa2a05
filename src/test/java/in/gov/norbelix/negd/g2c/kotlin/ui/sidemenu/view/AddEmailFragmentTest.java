package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 15: in account recovery a user adds an alternate mobile (OTP to it, then the MPIN) and an email (the MPIN),
 * has the verification mail sent and opens its link; the email then shows as verified.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class AddEmailFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** On account recovery: adds the email with the MPIN, has the mail sent and opens its link; then leaves with Skip. */
    static void addVerifiedEmail(Device device, String address) throws Exception {
        device.steps("tap:Add email", "type:Email address=" + address, "tap:Next");
        device.steps(SecurityQuestionsFragmentTest.PIN);
        device.waitForText("Profile updated.");
        device.steps("tap:OK", "tap:Verify");
        device.waitForText("A verification link has been sent to your email.");
        device.steps("tap:OK", "link:@mail", "tap:Skip");
    }

    @Test
    public void userAddsAlternateMobileAndVerifiedEmail() throws Exception {
        Device device = SecurityQuestionsFragmentTest.atAccountRecovery("9876500015");
        device.steps("tap:Add alternate mobile number", "type:Alternate mobile number=9876500115", "tap:Next",
                "type:OTP=@otp", "tap:Verify");
        device.steps(SecurityQuestionsFragmentTest.PIN);
        device.waitForText("Profile updated.");
        device.step("tap:OK");
        device.waitForText("9876500115");
        addVerifiedEmail(device, "user15@mail.example");
        device.step("start:" + AccountRecoveryActivityNew.class.getName());
        device.waitForText("user15@mail.example");
        assertTrue(device.shows("Email verified"));
        assertTrue(device.shows("9876500115"));
    }
}
