package in.gov.norbelix.negd.g2c.kotlin.ui.language;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 48: the side menu's Language lists the languages; choosing Hindi, confirmed, restarts the home in Hindi. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class LanguageHomeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void choosingHindiRestartsTheHomeInHindi() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage", "tap:Language", "tap:Hindi");
        device.waitForText("The app will restart in the selected language.");
        device.step("tap:OK");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity && "hi".equals(UmangApplication.languageCode));
        // kept for the next start, and the screens now format and load in Hindi
        assertEquals("hi", Locale.getDefault().getLanguage());
        device.step("tap:profileImage");
        device.waitForText("Hindi");
    }
}
