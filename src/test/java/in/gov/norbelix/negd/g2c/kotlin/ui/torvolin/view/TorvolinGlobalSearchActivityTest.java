package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 43: from the locker tab's search field, a linked user finds a document and its issuer by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: the home's bars leave the tab's page room to show its cards
public class TorvolinGlobalSearchActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // see TorvoLinFragmentTest
        TestServer.start();
    }

    /** A tap (finger down, then up) on v. */
    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void searchFindsDocumentsByName() throws Exception {
        TorvoLinFragment locker = TorvoLinFragmentTest.openLockerTab("9876540043");
        Activity home = locker.requireActivity();
        TorvoLinFragmentTest.link(locker);
        waitFor(() -> TorvoLinFragmentTest.withText(locker.requireView(), "No document issued") != null);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the intents of the screens before this one
        }
        View field = TorvoLinFragmentTest.withText(locker.requireView(), locker.getString(R.string.search_in_torvolin));
        touch(field);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent search = Screens.nextStarted(home, TorvolinGlobalSearchActivity.class);
        TorvolinGlobalSearchActivity screen = Robolectric.buildActivity(TorvolinGlobalSearchActivity.class, search).setup().get();
        screen.getViewDataBinding().mInput.setText("licence");
        // The locker's search answer: the document with the description only the answer carries.
        waitFor(() -> Screens.texts(screen.getWindow().getDecorView())
                .contains("Driving licence issued by the transport authority"));
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("Driving Licence"));
    }
}
