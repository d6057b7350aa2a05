package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home's first tab (MyUmang): its sections filled from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyUmangDashboardFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static HomeDashboardActivity guestHome() throws Exception {
        return Robolectric.buildActivity(HomeDashboardActivity.class, HomeDashboardActivityTest.guestHomeIntent())
                .setup().get();
    }

    /** The texts under v when given room for all of it. */
    static List<String> shown(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280 * 6, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return Screens.texts(v);
    }

    /** Waits until the texts under v satisfy done; fails with the texts shown when they never do. */
    static List<String> until(View v, Predicate<List<String>> done) throws Exception {
        try {
            waitFor(() -> done.test(shown(v)));
        } catch (AssertionError e) {
            Object items = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ListAdapter
                    ? ((ListAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getCurrentList() : "";
            throw new AssertionError("shown: " + shown(v) + " " + items, e);
        }
        return shown(v);
    }

    static TextView withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View clickable(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what the user taps for the row showing text: the nearest clickable view around it. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        assertTrue("no " + text + " in " + Screens.texts(root), v != null);
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View target = clickable(v);
            if (target != null) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    /** Job 22: the guest's tab shows the quick services and the counts the server holds. */
    @Test
    public void guestDashboardShowsQuickServicesAndCounts() throws Exception {
        HomeDashboardActivity home = guestHome();
        waitFor(() -> home.findViewById(R.id.list) != null);
        RecyclerView list = home.findViewById(R.id.list);
        List<String> texts = until(list, t -> t.contains("Popular") && t.contains("37"));
        assertTrue(String.valueOf(texts), texts.contains("Documents"));
    }
}
