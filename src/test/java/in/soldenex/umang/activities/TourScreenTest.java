package in.soldenex.umang.activities;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.shared.core.util.PrefManager;

import com.getkeepsafe.taptargetview.TapTargetView;

import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 82: the app tour pages through its five bundled pages with Next; Done on the last one opens the home, whose
 * coach mark points at the login button once and is not shown again after it was dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class TourScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The coach mark over the window, or null. */
    private static TapTargetView hint(View v) {
        if (v instanceof TapTargetView) {
            return (TapTargetView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TapTargetView found = hint(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tourPagesThroughAndTheHomeShowsItsCoachMarkOnce() throws Exception {
        Intent home;
        try (ActivityController<TourScreen> controller = Robolectric.buildActivity(TourScreen.class).setup()) {
            TourScreen tour = controller.get();
            assertEquals(5, tour.viewPager.getAdapter().getCount());
            for (int page = 1; page < 5; page++) {
                tour.nextText.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(page, tour.viewPager.getCurrentItem());
            }
            assertEquals("Done", tour.nextText.getText().toString());
            assertEquals(View.INVISIBLE, tour.skipText.getVisibility());

            tour.nextText.performClick();
            home = shadowOf(tour).getNextStartedActivity();
            assertEquals(InfoHomeScreen.class.getName(), home.getComponent().getClassName());
            assertTrue(tour.isFinishing());
            assertEquals("true", new PrefManager(tour).getString(PrefManager.KEY_TOUR_SHOWN, ""));
        }

        try (ActivityController<InfoHomeScreen> controller = Robolectric.buildActivity(InfoHomeScreen.class, home).setup()) {
            InfoHomeScreen screen = controller.get();
            waitFor(() -> hint(screen.getWindow().getDecorView()) != null);
            TapTargetView shown = hint(screen.getWindow().getDecorView());
            // A tap beside the hint, once it has opened, dismisses it.
            waitFor(() -> {
                shown.performClick();
                return "true".equals(new PrefManager(screen).getString(PrefManager.TUTORIAL_SHOWN, ""));
            });
        }
        try (ActivityController<InfoHomeScreen> controller = Robolectric.buildActivity(InfoHomeScreen.class, home).setup()) {
            waitFor(() -> true);
            assertEquals(null, hint(controller.get().getWindow().getDecorView()));
        }
    }
}
