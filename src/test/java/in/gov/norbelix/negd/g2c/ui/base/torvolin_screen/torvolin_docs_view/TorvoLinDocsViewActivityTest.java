package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Java generation's locker documents (started as its host would): Logout ends the locker link, Login links it again. */
@RunWith(RobolectricTestRunner.class)
public class TorvoLinDocsViewActivityTest extends JavaScreens {

    /**
     * Logout sends the locker's unlink; once the server has ended the link the screen opens the locker's main screen,
     * whose Login opens the locker's consent page; Allow links the locker, its documents are fetched and the screens
     * close back to the home.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
    public void logoutEndsTheLockerLink() throws Exception {
        Device device = loggedInHome("9876500079");
        device.steps("start:" + TorvoLinDocsViewActivity.class.getName(), "tap:Logout");
        device.waitFor(() -> device.top() instanceof TorvoLinMainActivity);
        device.step("tap:Login");
        device.waitFor(() -> device.top() instanceof TorvoLinWebActivity);
        device.step("tap:Allow");
        device.waitFor(() -> device.top() instanceof HomeNewActivity);
    }
}
