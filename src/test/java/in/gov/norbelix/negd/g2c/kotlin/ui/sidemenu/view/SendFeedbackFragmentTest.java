package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 56: from the side menu's "Rate Us", a low rating leads to the feedback form, which refuses an empty text and sends a written one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class SendFeedbackFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsSent() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage", "tap:Login", "tap:Login with mobile number", "tap:Register here",
                "type:Mobile Number=9876500056", "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP",
                "tap:Allow", "type:OTP=@otp", "tap:Verify", "tap:Don't allow", "type:Enter MPIN=135792",
                "type:Confirm MPIN=135792", "tap:Submit", "tap:profileImage", "tap:Rate Us", "tap:ratingBar",
                "tap:Submit", "tap:Send feedback");
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(device.shows("Thank you for your feedback.")); // nothing sent

        device.steps("type:Write your feedback=The search is slow", "tap:Send feedback");
        device.waitForText("Thank you for your feedback."); // the stand-in's answer to the sent feedback
    }
}
