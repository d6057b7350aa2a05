package in.soldenex.umang.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 80: the profile's Aadhaar page, started as its host would (its generation opens it only from a logged-in
 * notification), links a number: one with a wrong check digit is refused with the screen's message; the right one
 * gets an OTP to the holder's mobile, and with it the page shows the number linked, with the holder's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class LinkAadhaarInProfileTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void wrongNumberIsRefusedAndTheRightOneIsLinkedWithTheOtp() throws Exception {
        Device device = new Device(1000).launch(new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), AadhaarProfileScreen.class.getName()));
        device.waitForText("Aadhaar is not linked");

        device.steps("tap:Link Aadhaar", "type:XXXX=234567890120",
                "tap:I agree to share my Aadhaar details for verification", "tap:Next");
        assertEquals("Enter a valid Aadhaar number", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof LinkAadhaarInProfile);

        device.steps("type:aadhar_three=0124", "tap:Next");
        device.waitFor(() -> device.top() instanceof ValidateAadhaarOTP);
        device.steps("type:otpEdit1=@otp", "tap:Submit");
        device.waitForText("XXXXXXXX0124");
        assertTrue(device.top() instanceof AadhaarProfileScreen);
        assertTrue(device.shows("Aadhaar Holder 0124"));
        assertTrue(device.shows("Re-link Aadhaar"));
    }
}
