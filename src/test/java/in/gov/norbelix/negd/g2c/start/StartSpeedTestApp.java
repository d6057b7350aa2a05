package in.gov.norbelix.negd.g2c.start;

import com.ixnebex.myspeed.common.NPTApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.annotation.Config;

import stubs.speedtest.MeasurementServer;

/**
 * The start command for the speed test, a program of its own in the same tree (start.sh with UMANG_PROGRAM=speedtest):
 * its Application and its launcher, with the measurement stand-in on 127.0.0.1 (setting myspeed.server). Not a test.
 */
@Config(application = NPTApplication.class)
public class StartSpeedTestApp extends StartApp {

    private static MeasurementServer measurement;

    @BeforeClass
    public static void startMeasurementServer() throws Exception {
        if (System.getProperty("umang.activity", "").isEmpty()) {
            System.setProperty("umang.activity", "com.ixnebex.myspeed.ui.SplashActivity");
        }
        if (System.getProperty("myspeed.server") == null) {
            measurement = new MeasurementServer(0);
            measurement.start();
            System.setProperty("myspeed.server", measurement.url());
        }
    }

    @AfterClass
    public static void stopMeasurementServer() {
        if (measurement != null) {
            measurement.stop();
        }
    }
}
