package com.ixnebex.myspeed.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixnebex.myspeed.common.NPTApplication;

import in.gov.norbelix.negd.g2c.testing.Device;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.speedtest.MeasurementServer;

/**
 * Job 74: from the speed test's launcher, the permission allowed, a run downloads from and uploads to the measurement
 * host and shows the speeds it measured, then the history and the averages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = NPTApplication.class, qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {Device.HostActivity.class, Device.HostContext.class})
public class TestActivityTest {

    private static MeasurementServer measurement;

    @BeforeClass
    public static void startMeasurementServer() throws Exception {
        measurement = new MeasurementServer(0);
        measurement.start();
        System.setProperty("myspeed.server", measurement.url());
    }

    @AfterClass
    public static void stopMeasurementServer() {
        System.clearProperty("myspeed.server");
        measurement.stop();
    }

    @Test
    public void aRunShowsItsSpeedsThenTheHistoryAndAverages() throws Exception {
        Device device = new Device(1000).launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                SplashActivity.class.getName()));
        device.step("tap:Allow");
        device.waitForText("Average result");
        assertTrue("downloaded " + measurement.sent.get() + ", uploaded " + measurement.received.get(),
                measurement.sent.get() > 0 && measurement.received.get() > 0);
        String download = ((TextView) device.top().findViewById(com.ixnebex.myspeed.R.id.txt_last_download)).getText().toString();
        assertTrue(download, download.matches("\\d+(\\.\\d+)? [KMG]?bps"));
        assertTrue(device.shows(download.replace(" Mbps", ""))); // the run heads the history

        device.step("tap:Average result");
        device.waitForText("Download");
        assertTrue(device.shows("Upload") && device.shows("Latency"));
    }
}
