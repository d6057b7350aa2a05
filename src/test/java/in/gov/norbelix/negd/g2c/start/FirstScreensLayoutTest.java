package in.gov.norbelix.negd.g2c.start;

import static org.junit.Assert.assertEquals;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a person reaches by touch within three taps of the start, on a phone of 360 by 740 dp: each control and
 * text that shows has a size, lies on the screen (or in a list or scroll view that brings it there), is readable, and a
 * touch at it reaches it rather than a view lying over it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class FirstScreensLayoutTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void everyControlWithinThreeTapsShowsAndTakesItsTouch() throws Exception {
        Device device = new Device(1500).launch();
        List<String> faults = new ArrayList<>(faults(device));
        String[][] walks = {
                {"tap:Next"},
                {"tap:Skip"},
                {"tap:Menu"}, {"tap:Service directory"}, {"back", "tap:Scan QR Code"}, {"back", "tap:Login"}, {"back", "back"},
                {"tap:Important updates"}, {"back", "tap:Language"}, {"back", "tap:Search"}, {"back", "tap:Services"},
                {"tap:Schemes"}, {"tap:Agriculture, Rural & Environment"}, {"back", "tap:navigationState"}, {"tap:Delhi"}, {"tap:navigationTorvolin"},
        };
        for (String[] walk : walks) {
            for (String step : walk) {
                device.step(step);
            }
            faults.addAll(faults(device));
        }
        assertEquals("", String.join("\n", faults));
    }

    /** What is wrong with the controls and texts of the window on top, once its lists have settled: one line each. */
    static List<String> faults(Device device) throws Exception {
        device.waitFor(() -> device.windows().stream().noneMatch(Device::moving));
        List<String> faults = new ArrayList<>();
        List<View> windows = device.windows();
        if (windows.isEmpty()) {
            return faults;
        }
        View root = windows.get(windows.size() - 1);
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        check(root, root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, false, device.display(), at,
                device.top().getClass().getSimpleName(), faults);
        return faults;
    }

    /** sideways, upright: whether a list, pager or scroll view around v brings what lies beyond it into sight that way. */
    private static void check(View root, View v, Rect clip, boolean sideways, boolean upright, Bitmap display, int[] window,
            String screen, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        Rect shown = new Rect(bounds);
        boolean onScreen = shown.intersect(clip);
        boolean control = (v.hasOnClickListeners() || v.isClickable() && (v instanceof CompoundButton || v instanceof EditText))
                && v.getId() != com.google.android.material.R.id.touch_outside; // the outside of a sheet lies under it
        boolean text = v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
        if ((control || text) && (onScreen || !sideways)) { // a page beside the screen is checked once it shows
            String name = screen + ": " + describe(v) + (text ? " \"" + ((TextView) v).getText() + "\"" : "") + " at "
                    + bounds.toShortString();
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                faults.add(name + " is 0 px");
            } else if (!onScreen && !sideways && !upright || !sideways && (shown.left > bounds.left || shown.right < bounds.right)
                    || !upright && (shown.top > bounds.top || shown.bottom < bounds.bottom)) {
                faults.add(name + " lies off the screen " + clip.toShortString());
            } else if (onScreen && control && !reaches(root, v, shown.exactCenterX(), shown.exactCenterY())) {
                faults.add(name + " is covered: a touch at it goes to " + describe(hit(root, shown.exactCenterX(), shown.exactCenterY())));
            } else if (onScreen && shown.equals(bounds) && text && !(v instanceof EditText) && !readable(display, shown, window)) {
                faults.add(name + " is in the colour of what lies behind it");
            }
        }
        if (!(v instanceof ViewGroup)) {
            return;
        }
        boolean across = v instanceof HorizontalScrollView || v instanceof ViewPager || v instanceof RecyclerView
                && ((RecyclerView) v).getLayoutManager() != null && ((RecyclerView) v).getLayoutManager().canScrollHorizontally();
        boolean down = v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView
                || v instanceof RecyclerView && !across;
        Rect inner = new Rect(bounds);
        if (!inner.intersect(clip)) {
            inner.setEmpty();
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            check(root, ((ViewGroup) v).getChildAt(i), inner, sideways || across, upright || down, display, window, screen, faults);
        }
    }

    /** Whether the touch at x, y of the window goes to the view (or a view inside it), as the views hand touches on. */
    private static boolean reaches(View root, View v, float x, float y) {
        for (View hit = hit(root, x, y); hit != null; hit = hit.getParent() instanceof View ? (View) hit.getParent() : null) {
            if (hit == v) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at x, y: the topmost child under it that takes touches, else the group itself. */
    private static View hit(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) {
                order.add(g.getChildAt(i));
            }
            order.sort((a, b) -> Float.compare(a.getZ(), b.getZ())); // as drawn: by height, then in order
            for (int i = order.size() - 1; i >= 0; i--) {
                View found = hit(order.get(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof ScrollView || v instanceof NestedScrollView
                || v instanceof RecyclerView || v instanceof AbsListView || v instanceof androidx.appcompat.widget.Toolbar
                || v instanceof android.widget.Toolbar ? v : null;
    }

    private static String describe(View v) {
        return v == null ? "nothing" : v.getClass().getSimpleName() + (Device.idName(v) == null ? "" : " #" + Device.idName(v));
    }

    /** The pixels where the text shows are not all of one shade. */
    private static boolean readable(Bitmap display, Rect shown, int[] window) {
        Rect where = new Rect(shown);
        where.offset(window[0], window[1]);
        if (!where.intersect(0, 0, display.getWidth(), display.getHeight())) {
            return true;
        }
        return Device.shadesApart(display, where);
    }
}
