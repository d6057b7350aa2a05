package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 31: a department's details from the service directory list its sub-services; its page's menu shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class ServiceDirectoryDetailsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void departmentShowsDetailsAndSubServicesAndIsShared() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(ServiceDirectoryFragmentTest.OPEN_DIRECTORY);
        device.step("tap:Passport Services");
        assertTrue(device.shows("Passport Services office, Government building"));
        device.step("scroll:Fill in a new passport application.");
        assertTrue(device.shows("Apply for Passport"));
        assertTrue(device.shows("Track Application"));

        device.step("tap:Open Passport Services");
        assertTrue(device.shows("Passport Services opens on the department's own website. Continue?"));
        device.steps("tap:Continue", "tap:More options", "tap:Share");
        List<Intent> outside = device.startedOutside();
        Intent sheet = outside.get(outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        String text = sheet.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Passport Services: Apply for a passport and follow your application."));
    }
}
