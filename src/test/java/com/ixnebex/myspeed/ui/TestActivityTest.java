package com.ixnebex.myspeed.ui;

import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.ixnebex.myspeed.common.NPTApplication;
import com.ixnebex.myspeed.common.ScriptState;
import com.ixnebex.myspeed.services.NetworkService;
import com.ixnebex.myspeed.services.ScriptRunnerService;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.speedtest.MeasurementServer;

/** Job 74: the speed test downloads from and uploads to the measurement host and shows the speed it measured. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NPTApplication.class)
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
    public void downloadAndUploadAreMeasuredAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        // The system's side of bindService: the running services hand out their own binders.
        bind(app, NetworkService.class, Robolectric.buildService(NetworkService.class).create().get());
        bind(app, ScriptRunnerService.class, Robolectric.buildService(ScriptRunnerService.class).create().get());

        try (ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup()) {
            TestActivity test = controller.get();
            // The upload follows the download; the run is over when the script runner is no longer running.
            waitFor(180, () -> measurement.received.get() > 0 && ScriptRunnerService.state != ScriptState.RUNNING);
            assertTrue("downloaded " + measurement.sent.get(), measurement.sent.get() > 0);
            List<String> shown = texts(test.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Mbps") && shown.get(shown.indexOf("Mbps") - 1).matches("\\d+(\\.\\d+)?"));
            // The finished run opens its result.
            waitFor(30, () -> shadowOf(test).peekNextStartedActivity() != null);
            assertEquals(ActivityLastResult.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void bind(Application app, Class<? extends Service> type, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), new ComponentName(app, type), service.onBind(new Intent(app, type)));
    }
}
