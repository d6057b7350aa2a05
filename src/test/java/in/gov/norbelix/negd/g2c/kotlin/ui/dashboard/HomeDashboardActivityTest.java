package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 3: the guest home shows its bottom tabs; Services switches to the services page, State asks for a state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class HomeDashboardActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The intent onboarding's Skip produces, after the launcher fetched the session keys and init data. */
    public static Intent guestHomeIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        onboarding.findViewById(R.id.btnSkip).performClick();
        return shadowOf(onboarding).getNextStartedActivity();
    }

    @Test
    public void guestHomeTabsOpenTheirPages() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow");
        assertTrue(device.shows("My Umang") && device.shows("Schemes") && device.shows("Torvolin"));
        device.step("tap:Services");
        device.waitForText("Central service"); // the services page's state card
        device.step("tap:State"); // no state chosen yet: the state picker first
        device.waitFor(() -> device.top() instanceof StatesActivity);
    }
}
