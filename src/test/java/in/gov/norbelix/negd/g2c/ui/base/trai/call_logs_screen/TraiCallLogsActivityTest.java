package in.gov.norbelix.negd.g2c.ui.base.trai.call_logs_screen;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.trai.sms_screen.TraiSmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 73 from the Java generation's home: on the TRAI MyCall page the page turns the call rating on (its script calls
 * the TRAI bridge, the permissions are allowed); a call comes in and ends, the app asks about it, and the rating is
 * sent to the network. The page then asks for a call from the call log: the list shows the call, and the one tapped
 * goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class TraiCallLogsActivityTest extends JavaScreens {

    @Test
    public void callIsRatedAndPickedFromTheCallLog() throws Exception {
        Device device = javaHome();
        device.steps("tap:TRAI MyCall", "js:TRAI.setMyCalls({\"status\":\"true\",\"time\":\"0\",\"promptType\":\"dialog\"},\"s1\")",
                "tap:Allow", "call:9876543210");
        device.waitForText("How was the voice quality of the call?");
        assertTrue(device.shows("1 min 0 sec"));
        device.steps("tap:rating_bar", "tap:Indoor", "tap:Submit");
        device.waitForText("TRAI MyCall");

        device.step("js:TRAI.pickCallLog(\"showPickedCall\",\"s2\")");
        device.waitForText("INCOMING");
        device.step("tap:9876543210");
        String shown = device.describe(); // the page's script is named once, as the app calls it
        assertTrue(shown, shown.contains("page script called: showPickedCall(") && shown.contains("9876543210"));
    }

    /** The page asks for an SMS: once the messages are read, the list screen's loader goes and the list is usable. */
    @Test
    public void smsListDropsItsLoaderOnceRead() throws Exception {
        Device device = javaHome();
        device.steps("tap:TRAI MyCall", "js:TRAI.pickSMSLog(\"{}\",\"s3\")", "tap:Allow");
        device.waitFor(() -> device.top() instanceof TraiSmsActivity && device.windows().size() == 1);
    }
}
