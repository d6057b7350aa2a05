package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the guest home shows its bottom tabs, and tapping Services switches the page to the services dashboard. */
@RunWith(RobolectricTestRunner.class)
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
    public void guestHomeShowsTabsAndServicesTabOpensServicesPage() throws Exception {
        Activity home = Robolectric.buildActivity(HomeDashboardActivity.class, guestHomeIntent()).setup().get();
        waitFor(() -> home.findViewById(R.id.bottomNavigationView) != null);
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        assertEquals("My Umang", tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals("Services", tabs.getMenu().getItem(1).getTitle().toString());
        assertTrue(Screens.texts(tabs).contains("My Umang"));

        ViewPager2 pager = home.findViewById(R.id.viewPager2);
        assertEquals(0, pager.getCurrentItem());
        home.findViewById(R.id.navigationServices).performClick();
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(R.id.navigationServices, tabs.getSelectedItemId());
    }
}
