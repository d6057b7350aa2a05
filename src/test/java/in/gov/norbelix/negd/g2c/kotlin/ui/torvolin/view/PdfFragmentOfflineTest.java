package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.files.NetworkUtils;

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

/** Job 44: an issued document saved from its document screen is listed on the locker tab as downloaded, also offline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class PdfFragmentOfflineTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void savedDocumentIsListedOffline() throws Exception {
        Device device = DynamicFormActivityTest.lockerLinked("9876540044");
        device.steps("tap:Driving Licence", "type:DL0120200012345=DL0120200012345", "tap:I agree", "tap:Get documents");
        device.waitFor(() -> device.top() instanceof PdfFragment);
        PdfFragmentTest.pageShown(device);
        device.steps("tap:Download");
        device.waitFor(() -> "No PDF viewer".equals(ShadowToast.getTextOfLatestToast())); // saved; the host has no viewer
        device.steps("back");
        device.waitForText("Downloaded");

        // The device goes offline; the locker tab, left and opened again, still lists the saved licence.
        device.steps("offline");
        assertFalse(NetworkUtils.isNetworkConnected(RuntimeEnvironment.getApplication()));
        device.steps("tap:My Umang", "tap:Torvolin");
        device.waitForText("Ministry of Road Transport");
        assertTrue(device.shows("Driving Licence"));
        assertTrue(device.shows("Downloaded"));
    }
}
