package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.guestHome;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.tap;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.until;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The emergency essentials of the MyUmang tab: an essential's helplines and their numbers. */
@RunWith(RobolectricTestRunner.class)
public class EssentialDetailFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 24: an emergency essential lists its helplines, and tapping one dials its number. */
    @Test
    public void emergencyHelplineDials() throws Exception {
        HomeDashboardActivity home = guestHome();
        waitFor(() -> home.findViewById(R.id.list) != null);
        RecyclerView list = home.findViewById(R.id.list);
        until(list, t -> t.contains("Police"));
        tap(list, "Police");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog helplines = ShadowDialog.getLatestDialog();
        until(helplines.getWindow().getDecorView(), t -> t.contains("Police control room"));
        tap(helplines.getWindow().getDecorView(), "Police control room");
        waitFor(() -> ShadowDialog.getLatestDialog() != helplines);
        View states = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        until(states, t -> t.contains("112"));
        tap(states, "112");
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", dial.getDataString());
    }
}
