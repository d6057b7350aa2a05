package in.gov.norbelix.negd.g2c.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import in.gov.norbelix.negd.g2c.R;

import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests need to follow a screen: run the main looper until it shows something, and read its texts. */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs the app as a device does: its package has the signing certificate an installed APK always has (a debug key
     * here; the encrypted preferences derive their key from it), and screen frames come as the clock runs rather than
     * ahead of it (a screen's endless animation, such as a loading shimmer, would otherwise never let the looper idle).
     */
    public static void installOnDevice(Application app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("3082debug".getBytes())};
        ShadowChoreographer.setPaused(true);
    }

    /** The next screen the activity started that is of the given class (permission requests and the like are skipped). */
    public static Intent nextStarted(Activity from, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** The screen the activity's navigation host shows now. */
    public static Fragment current(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** The screen of the given type that the activity's navigation host holds resumed, dialogs included, or null. */
    public static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        for (Fragment f : nav.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The first web view below v, depth first, or null. */
    public static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The first text view below v that shows the text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** v, or its nearest parent that takes clicks. */
    public static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Runs the main looper in step with real time (and lets the app's background calls to the server stand-in finish) until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(30, done);
    }

    /** The same, for up to the given seconds. */
    public static void waitFor(int seconds, BooleanSupplier done) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + seconds * 1000L;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last)); // the app's clock keeps up with real time
            last = now;
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in " + seconds + " s");
            }
            Thread.sleep(20);
        }
    }

    /** The texts of the views under v that are shown (not GONE), depth first. */
    public static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        collect(v, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
