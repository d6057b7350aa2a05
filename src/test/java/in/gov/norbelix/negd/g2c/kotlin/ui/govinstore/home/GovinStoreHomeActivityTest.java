package in.gov.norbelix.negd.g2c.kotlin.ui.govinstore.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 64: the gov app store (started by its host: nothing in the app opens it) lists the server's apps; an app's
 * page shows its details, and Install downloads its package to Downloads and starts the system's package installer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class GovinStoreHomeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void storeListsAppsAndInstallsOne() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream host = new ByteArrayOutputStream();
        System.setOut(new PrintStream(host, true, StandardCharsets.UTF_8));
        try {
            Device device = new Device(1000).launch(new Intent(RuntimeEnvironment.getApplication(), GovinStoreHomeActivity.class));
            // each section takes its placeholder's place as its list comes, moving those under it: a person taps once
            // the top apps (Pension Tracker only there) and the essential apps both show
            device.waitFor(() -> device.shows("Pension Tracker") && device.shows("Essential government apps"));
            device.steps("tap:Farmer Connect");
            device.waitForText("Crop advice, weather and market prices for farmers.");
            device.steps("tap:Install");
            device.waitFor(() -> host.toString(StandardCharsets.UTF_8).contains("application/vnd.android.package-archive"));
        } finally {
            System.setOut(out);
        }
        String printed = host.toString(StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("(started outside the app: content://media/"));
        File[] downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertTrue("the package the server sent is in Downloads", downloads != null && downloads.length == 1 && downloads[0].length() > 0);
    }
}
