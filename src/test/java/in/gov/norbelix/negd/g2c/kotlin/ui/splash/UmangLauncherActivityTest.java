package in.gov.norbelix.negd.g2c.kotlin.ui.splash;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1-3: the launcher gets its session keys and init data from the server, then onboarding; Skip opens the guest home. */
@RunWith(RobolectricTestRunner.class)
public class UmangLauncherActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void firstStartShowsOnboardingAndSkipOpensTheGuestHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        onboarding.findViewById(R.id.btnSkip).performClick();
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeDashboardActivity.class, home).setup();
    }
}
