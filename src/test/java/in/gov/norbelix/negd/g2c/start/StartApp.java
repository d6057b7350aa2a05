package in.gov.norbelix.negd.g2c.start;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;
import stubs.server.StubServer;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (start.sh), not a test: surefire's default includes skip it; it runs with -Dtest=StartApp.
 * It starts the server stand-in on 127.0.0.1 and points the app at it (system property umang.server), starts the
 * manifest's launcher under Robolectric (or -Dumang.activity, or the screen that takes the link -Dumang.link) on the
 * device that testing/Device gives (location -Dumang.location=lat,lon,state,district, the LTE cell it is registered on
 * and its signal -Dumang.signal=operator,mccmnc,cellid,dbm), prints the visible views and writes a PNG of the screen
 * (-Dumang.png, default target/screen.png); the Remote Config values of -Dumang.remoteconfig (a JSON object
 * {key: value}) are published on the server before, as the Firebase console publishes them. Then it
 * walks the steps of -Dumang.steps, separated by ';' (Device.STEPS), and shows the screen after each (screen-N.png).
 * After each step the app runs on for -Dumang.settle seconds (default 3) of its clock, kept in step with real time, and
 * longer while it changes screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class StartApp {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("umang.server") != null) {
            return; // a server of the user's own
        }
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long settle = (long) (Double.parseDouble(System.getProperty("umang.settle", "3")) * 1000);
        Device device = new Device(settle);
        String[] location = System.getProperty("umang.location", "").split(",");
        if (location.length >= 2) {
            device.setLocation(Double.parseDouble(location[0]), Double.parseDouble(location[1]),
                    location.length > 2 ? location[2].trim() : null, location.length > 3 ? location[3].trim() : null);
        }
        String[] signal = System.getProperty("umang.signal", "").split(",");
        if (signal.length == 4) {
            device.setSignal(signal[0].trim(), signal[1].trim(), Integer.parseInt(signal[2].trim()),
                    Integer.parseInt(signal[3].trim()));
        }
        Intent launch = Device.launcher();
        String screen = System.getProperty("umang.activity", "");
        String link = System.getProperty("umang.link", "");
        if (!screen.isEmpty()) {
            launch = new Intent().setClassName(app, screen); // a screen of the manifest, as its host would start it
        } else if (!link.isEmpty()) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("@server/", System.getProperty("umang.server"))))
                    .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (launch.getComponent() != null) {
                Class.forName(launch.getComponent().getClassName());
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the screen " + launch.getComponent().getClassName() + " is not in the build yet"
                    + " (build/left-out.txt); start a screen that is, with UMANG_ACTIVITY=<class>");
        }
        String remoteConfig = System.getProperty("umang.remoteconfig", "");
        if (!remoteConfig.isEmpty()) {
            TestServer.publishRemoteConfig(remoteConfig);
        }
        System.out.println("server: " + System.getProperty("umang.server") + "\nstart: " + launch);
        device.launch(launch);
        show(device, 0);
        int n = 0;
        for (String step : System.getProperty("umang.steps", "").split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("\n> " + step.trim());
            device.step(step);
            show(device, ++n);
        }
    }

    private static void show(Device device, int n) throws Exception {
        System.out.print(device.describe());
        if (device.top() == null) {
            return;
        }
        String path = System.getProperty("umang.png", "target/screen.png");
        path = n == 0 ? path : path.replaceFirst("(\\.png)?$", "-" + n + ".png");
        device.png(path);
        System.out.println("png: " + new java.io.File(path).getAbsolutePath());
    }
}
