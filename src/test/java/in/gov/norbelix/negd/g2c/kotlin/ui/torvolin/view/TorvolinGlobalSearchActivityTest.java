package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 43: from the locker tab's search field, a linked user finds a document by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class TorvolinGlobalSearchActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void searchFindsDocumentsByName() throws Exception {
        Device device = DynamicFormActivityTest.lockerLinked("9876540043");
        device.steps("tap:Search in Torvolin", "type:Search in Torvolin=licence");
        // The locker's search answer: the document with the description only the answer carries.
        device.waitForText("Driving licence issued by the transport authority");
        assertTrue(device.top() instanceof TorvolinGlobalSearchActivity);
        assertTrue(device.shows("Driving Licence"));
    }
}
