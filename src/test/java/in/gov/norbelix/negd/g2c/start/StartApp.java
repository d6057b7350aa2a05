package in.gov.norbelix.negd.g2c.start;

import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command (start.sh), not a test: surefire's default includes skip it; it runs with -Dtest=StartApp.
 * It starts the server stand-in on 127.0.0.1 and points the app at it (system property umang.server), starts the
 * manifest's launcher under Robolectric, follows the activities the app starts and finishes as a device would, prints
 * the visible views and writes a PNG of the screen (-Dumang.png, default target/screen.png). Then it walks the steps of
 * -Dumang.steps, separated by ';' (tap:&lt;id or text&gt;, type:&lt;id or hint&gt;=&lt;text&gt;, back, wait:&lt;seconds&gt;)
 * and shows the screen after each (screen-N.png). After each step the app runs on for -Dumang.settle seconds (default
 * 3) of its clock, kept in step with real time, and longer while it changes screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static StubServer server;

    /** The app's activities, the one on screen first; each with the intent and request code that started it. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, IntentForResult> intents = new HashMap<>();
    private Toast lastToast;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("umang.server") != null) {
            return; // a server of the user's own
        }
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest declares no launcher activity");
        }
        String screen = System.getProperty("umang.activity", "");
        if (!screen.isEmpty()) {
            launch = new Intent().setClassName(app, screen); // a screen of the manifest, as its host would start it
        } else {
            try {
                Class.forName(launch.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the launcher " + launch.getComponent().getClassName() + " is not in the build yet"
                        + " (build/left-out.txt); start a screen that is, with UMANG_ACTIVITY=<class>");
            }
        }
        System.out.println("server: " + System.getProperty("umang.server")
                + "\nlauncher: " + launch.getComponent().getClassName());
        long settle = (long) (Double.parseDouble(System.getProperty("umang.settle", "3")) * 1000);
        open(new IntentForResult(launch, -1));
        run(settle);
        show(0);
        int n = 0;
        for (String step : System.getProperty("umang.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("\n> " + step);
            if (stack.isEmpty()) {
                throw new AssertionError("the app has closed");
            }
            long wait = settle;
            int eq = step.indexOf('=');
            if (step.equals("back")) {
                List<Dialog> dialogs = dialogs();
                if (dialogs.isEmpty()) {
                    stack.peek().get().onBackPressed();
                } else {
                    dialogs.get(dialogs.size() - 1).onBackPressed();
                }
            } else if (step.startsWith("tap:")) {
                tap(find(step.substring(4).trim(), false));
            } else if (step.startsWith("type:") && eq > 0) {
                TextView field = (TextView) find(step.substring(5, eq).trim(), true);
                field.requestFocus();
                field.setText(step.substring(eq + 1));
            } else if (step.startsWith("wait:")) {
                wait = (long) (Double.parseDouble(step.substring(5).trim()) * 1000);
            } else {
                throw new IllegalArgumentException("unknown step '" + step
                        + "' (tap:<id or text>, type:<id or hint>=<text>, back, wait:<seconds>)");
            }
            run(wait);
            show(++n);
        }
    }

    /** Runs the app for millis of its clock in step with real time, longer while it changes screens. */
    private void run(long millis) throws Exception {
        long last = System.currentTimeMillis();
        long end = last + millis;
        while (!stack.isEmpty()) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            boolean changed = false;
            IntentForResult next;
            while (!stack.isEmpty() && (next = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start in the other list
                changed |= open(next);
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    close(c);
                    changed = true;
                }
            }
            end = changed ? Math.max(end, now + millis) : end;
            if (now >= end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    private boolean open(IntentForResult start) throws Exception {
        Intent intent = start.intent;
        ComponentName name = intent.getComponent();
        ResolveInfo r = name != null ? null : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        name = r == null ? name : new ComponentName(r.activityInfo.packageName, r.activityInfo.targetActivity != null
                ? r.activityInfo.targetActivity : r.activityInfo.name);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name.getClassName()).asSubclass(Activity.class);
        } catch (NullPointerException | ClassNotFoundException e) {
            System.out.println("(started outside the app: " + intent + ")");
            return false;
        }
        // the flags the code uses: CLEAR_TASK ends all, CLEAR_TOP those above the same class, SINGLE_TOP reuses it, NO_HISTORY
        int flags = intent.getFlags();
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        ActivityController<? extends Activity> top = stack.peek();
        ActivityController<? extends Activity> same = null;
        for (ActivityController<? extends Activity> c : stack) {
            same = same == null && c.get().getClass() == cls ? c : same;
        }
        boolean clearTop = !clearTask && same != null && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean reuse = !clearTask && same != null && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && (clearTop || same == top);
        if (top != null) {
            top.pause();
        }
        while (!stack.isEmpty() && (clearTask || clearTop && stack.peek() != same)) {
            drop(stack.peek(), top);
        }
        if (clearTop && !reuse) {
            drop(same, top);
        }
        if (reuse) {
            (same == top ? same : same.restart()).newIntent(intent).resume();
            return true;
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        intents.put(c.get(), start);
        c.setup();
        if (stack.contains(top)) {
            top.stop();
            if ((intents.get(top.get()).intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
                top.get().finish();
            }
        }
        return true;
    }

    /** Ends an activity that a newer one's flags clear (top: the one that was on screen, paused now). */
    private void drop(ActivityController<? extends Activity> c, ActivityController<? extends Activity> top) {
        stack.remove(c);
        intents.remove(c.get());
        (c == top ? c.stop() : c).destroy();
    }

    /** Ends a finished activity; if it was on screen, hands its result down and resumes the one below. */
    private void close(ActivityController<? extends Activity> c) {
        boolean top = c == stack.peek();
        stack.remove(c);
        (top ? c.pause().stop() : c).destroy();
        Activity done = c.get();
        IntentForResult request = intents.remove(done);
        if (top && !stack.isEmpty()) {
            if (request.requestCode >= 0) {
                Intent result = shadowOf(done).getResultIntent();
                shadowOf(stack.peek().get()).receiveResult(request.intent, shadowOf(done).getResultCode(), result);
            }
            stack.peek().restart().resume();
        }
    }

    /** A finger's tap at the middle of the view's visible part; a view that takes no touch is clicked. */
    private static void tap(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        boolean taken = false;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            taken |= v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        if (!taken) {
            v.performClick();
        }
    }

    /** The first visible view of the window on top whose id name, text or description is what (a field: id or hint). */
    private View find(String what, boolean field) {
        List<View> windows = windows();
        View v = search(windows.get(windows.size() - 1), what, field);
        if (v == null) {
            throw new AssertionError("no visible " + (field ? "field" : "view") + " '" + what + "' on this screen");
        }
        return v;
    }

    /** Depth first; what == null finds the first EditText, a field found by a container's id is the EditText in it. */
    private static View search(View v, String what, boolean field) {
        if (!visible(v)) {
            return null;
        }
        CharSequence text = !(v instanceof TextView) ? null : field ? ((TextView) v).getHint() : ((TextView) v).getText();
        boolean hit = what == null ? v instanceof EditText : what.equals(idName(v))
                || what.equalsIgnoreCase(text(v.getContentDescription())) || what.equalsIgnoreCase(text(text).trim());
        View found = !hit ? null : field && !(v instanceof EditText) ? search(v, null, true) : v;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = search(((ViewGroup) v).getChildAt(i), what, field);
        }
        return found;
    }

    /** The dialogs the activity on screen shows. */
    private List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c == stack.peek().get()) {
                dialogs.add(d);
            }
        }
        return dialogs;
    }

    /** The windows on screen, bottom first: the activity's, then its dialogs'. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>(List.of(stack.peek().get().getWindow().getDecorView()));
        for (Dialog d : dialogs()) {
            windows.add(d.getWindow().getDecorView());
        }
        return windows;
    }

    private void show(int n) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed ==");
            return;
        }
        System.out.println("== " + stack.peek().get().getClass().getSimpleName() + " ==");
        List<View> windows = windows();
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            if (w != screen) {
                System.out.println("-- dialog --");
                canvas.drawColor(0x99000000);
            }
            print(w, 1);
            canvas.save();
            canvas.translate((bitmap.getWidth() - w.getWidth()) / 2f, (bitmap.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
        String path = System.getProperty("umang.png", "target/screen.png");
        path = n == 0 ? path : path.replaceFirst("(\\.png)?$", "-" + n + ".png");
        File png = new File(path).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    /** One line a visible view, depth first: class, #id name, "text" (masked where the field masks it), hint, desc. */
    private static void print(View v, int depth) {
        if (!visible(v)) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        line.append(idName(v) == null ? "" : " #" + idName(v));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? "*".repeat(t.getText().length()) : text(t.getText());
            line.append(text.isEmpty() ? "" : " \"" + text + "\"");
            line.append(text(t.getHint()).isEmpty() ? "" : " hint=\"" + text(t.getHint()) + "\"");
        }
        line.append(text(v.getContentDescription()).isEmpty() ? "" : " desc=\"" + text(v.getContentDescription()) + "\"");
        line.append(v instanceof Checkable && ((Checkable) v).isChecked() ? " [checked]" : "");
        line.append(v.isEnabled() ? "" : " [disabled]");
        System.out.println(line);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            print(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }

    private static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect());
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String text(CharSequence s) {
        return s == null ? "" : s.toString().replace("\n", "\\n");
    }
}
