package dashboard2;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The "Intelligence" overlay of the home: the assistant's search and the life events of its catalogue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class UmangIntelligenceTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Job 35: switched to Intelligence, the assistant (in place of the home's greeting) finds a typed life event in its
     * catalogue and opens its tasks, in words that read on the page.
     */
    @Test
    public void typedLifeEventOpensItsTasks() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Switch to UMANG Intelligence");
        device.waitFor(() -> device.shows("Hello, Guest") && !device.shows("Hey, Guest"));
        // the search screen's toolbar rises into place as it opens: a person types once it is there (on a loaded
        // machine the step's settle may end while it still stands over the first "Recent" row, which a tap would open)
        device.steps("tap:Ask me anything\u2026", "wait:2", "type:Search services, schemes, life events\u2026=job",
                "tap:I got a job");
        device.waitForText("Congratulations on your new job!");
        assertTrue(device.shows("Activate your UAN"));
        assertTrue(device.readable("Congratulations on your new job!"));
    }
}
