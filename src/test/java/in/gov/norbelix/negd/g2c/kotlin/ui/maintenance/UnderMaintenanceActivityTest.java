package in.gov.norbelix.negd.g2c.kotlin.ui.maintenance;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 66: with maintenance published in Remote Config (downtime_dialog), the app's start stops at the maintenance
 * screen, which shows the published message; its Try again starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderMaintenanceActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Publishes Remote Config values on the server stand-in, as the Firebase console does. */
    private static void publish(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("umang.server") + "firebase/remoteconfig").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void publishedMaintenanceStopsTheStartAtTheMaintenanceScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        publish("{\"downtime_dialog\": \"{\\\"maintenance_android\\\": true, "
                + "\\\"maintenance_info_message_android\\\": \\\"UMANG is under maintenance until 6 AM.\\\"}\"}");
        try {
            Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(UnderMaintenanceActivity.class.getName(), next.getComponent().getClassName());

            Activity screen = Robolectric.buildActivity(UnderMaintenanceActivity.class, next).setup().get();
            waitFor(() -> Screens.texts(screen.getWindow().getDecorView()).contains("UMANG is under maintenance until 6 AM."));
            Screens.find(screen.getWindow().getDecorView(), "Try again").performClick();
            assertEquals(UmangLauncherActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            publish("{\"downtime_dialog\": null}");
        }
    }
}
