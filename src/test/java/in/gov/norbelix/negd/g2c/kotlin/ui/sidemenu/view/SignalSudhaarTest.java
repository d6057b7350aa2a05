package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 63: the side menu's Signal Sudhaar reads the device's signal and reports it; the server's answer shows. */
@RunWith(RobolectricTestRunner.class)
public class SignalSudhaarTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The report button of the sheet (the first chip under v that shows), or null. */
    private static Chip chip(View v) {
        if (v instanceof Chip && v.getVisibility() == View.VISIBLE) return (Chip) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Chip c = chip(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    @Test
    public void signalReadingReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeDashboardActivityTest.guestHomeIntent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> Screens.find(menu.getWindow().getDecorView(), "Signal Sudhaar") != null);
        Screens.clickable(Screens.find(menu.getWindow().getDecorView(), "Signal Sudhaar")).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && chip(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        chip(sheet.getWindow().getDecorView()).performClick();
        waitFor(() -> "Observation recorded.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
