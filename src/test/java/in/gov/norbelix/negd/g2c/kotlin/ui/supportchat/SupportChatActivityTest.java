package in.gov.norbelix.negd.g2c.kotlin.ui.supportchat;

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

/**
 * Job 54: a registered user opens the live chat from the side menu's "Help & Support": the stand-in's agent greets,
 * an empty message is not sent, and a typed message is answered by the agent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class SupportChatActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void messageIsAnsweredByTheAgentAndAnEmptyOneIsNotSent() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage", "tap:Login", "tap:Login with mobile number", "tap:Register here",
                "type:Mobile Number=9876500054", "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP",
                "tap:Allow", "type:OTP=@otp", "tap:Verify", "tap:Don't allow", "type:Enter MPIN=135792",
                "type:Confirm MPIN=135792", "tap:Submit", "tap:profileImage", "tap:Help & Support", "tap:Live chat",
                "tap:OK");
        device.waitForText("Hello! I can find any of our"); // the agent greets

        device.steps("tap:Send");
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());

        device.steps("type:Type a message=passport", "tap:Send");
        device.waitForText("3 services match \"passport\":"); // the agent's answer
        assertFalse(device.shows("Client not connected to server ,Message not sent!"));
    }
}
