package in.gov.norbelix.negd.g2c.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.pm.ProviderInfo;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.CallLog;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.files.MaskTransformation;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.SignalStrengthBuilder;

/**
 * The host's part of a run and a person's hands, shared by the start command (start/StartApp) and the job tests: it
 * starts the app's screens as a device does (following the activities the app starts, finishes and recreates, with the
 * flags and launch modes it uses), answers the system's permission dialog as a person taps it, passes its biometric
 * prompt with the enrolled finger, delivers links, shortcuts and pushes as the host does, makes a page script's bridge
 * calls as the web engine would, and walks the README's steps: a tap lands where a finger would (on a text's words, on a
 * link inside a text), typing goes key by key into the focused field, and a view outside the screen is scrolled into
 * sight first.
 */
public final class Device {

    /** The steps, as the README's "Start the app" gives them. */
    public static final String STEPS = "tap:<id, text or desc>, type:<id or hint>=<text> (@otp: the last SMS or mail OTP), enter,"
            + " scroll:<text>, back, wait:<seconds>, link:<uri> (@server/, @mail), shortcut:<label>, launch, call:<number>,"
            + " start:<activity>[?extra=value&...], push:<key=value&...>, js:<interface>.<method>(<json args>), finger, offline,"
            + " scanner";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, IntentForResult> intents = new HashMap<>();
    private final Map<Activity, ShadowActivity.PermissionsRequest> answered = new IdentityHashMap<>();
    private final Set<Notification> opened = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Console console;
    private final long settle;
    private Toast lastToast;
    private String lastScript;
    private Intent started;
    private final List<Intent> outside = new ArrayList<>();
    private boolean scanner;
    private IntentForResult capture;
    private ActivityController<? extends Activity> capturing;

    /** A device with the app installed; each step lets the app run settleMillis of its clock after it. */
    public Device(long settleMillis) {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        // the launcher of the device pins shortcuts, as phones' launchers do
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        Robolectric.buildContentProvider(HostMediaStore.class).create(MediaStore.AUTHORITY);
        // a fingerprint sensor with a finger enrolled, as the phone's settings leave it
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        settle = settleMillis;
        console = new Console();
        PhoneCallLog.calls.clear();
        // the system names the app's process after its package (WorkManager runs work only in the app's own process)
        if (app.getApplicationInfo().processName == null) {
            app.getApplicationInfo().processName = app.getPackageName();
        }
        // the system creates the app's content providers as its process starts (androidx.startup's runs the libraries'
        // initializers, WorkManager's among them); Robolectric creates them only when first asked for
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]);
                if (client != null) {
                    client.close();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent that starts the manifest's launcher, as the home screen does. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest declares no launcher activity");
        }
        return launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the app's screen for the intent, as the host does, and lets it run. */
    public Device launch(Intent intent) throws Exception {
        started = intent;
        if (!open(new IntentForResult(intent, -1))) {
            throw new AssertionError("no screen of the app takes " + intent);
        }
        run(settle);
        return this;
    }

    /** The manifest's launcher, as a person starts it from the home screen. */
    public Device launch() throws Exception {
        return launch(launcher());
    }

    /** The device reports this location (network and GPS on), and its geocoder this state and district for it. */
    public void setLocation(double latitude, double longitude, String state, String district) {
        location = new double[] {latitude, longitude};
        placeLocation(RuntimeEnvironment.getApplication());
        HostGeocoder.state = state;
        HostGeocoder.district = district;
    }

    /** The device's location, or null when the run sets none. */
    private static double[] location;

    /** The location as the context's location service reports it (every screen and service of a device reads one). */
    private static void placeLocation(Context context) {
        if (location == null) {
            return;
        }
        LocationManager locations = context.getSystemService(LocationManager.class);
        for (String provider : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(location[0]);
            here.setLongitude(location[1]);
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).setProviderEnabled(provider, true);
            shadowOf(locations).setLastKnownLocation(provider, here);
            shadowOf(locations).simulateLocation(here);
        }
    }

    /**
     * The phone is registered on an LTE cell of this operator (its MCC and MNC, e.g. 405857) with this cell id, at
     * this signal strength (dBm): the telephony service reports the cell, its signal strength and the LTE network.
     */
    public void setSignal(String operator, String mccMnc, int cellId, int dbm) {
        CellSignalStrengthLte strength = CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build();
        cell = CellInfoLteBuilder.newBuilder().setRegistered(true).setCellSignalStrength(strength)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc(mccMnc.substring(0, 3))
                        .setMnc(mccMnc.substring(3)).setCi(cellId).setLongOperatorName(operator).build()).build();
        placeSignal(RuntimeEnvironment.getApplication());
    }

    /** The cell the phone is registered on, or null when the run sets none. */
    private static CellInfoLte cell;

    /** The cell and its signal as the context's telephony service reports them. */
    private static void placeSignal(Context context) {
        if (cell == null) {
            return;
        }
        ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        telephony.setNetworkOperatorName(cell.getCellIdentity().getOperatorAlphaLong().toString());
        telephony.setNetworkOperator(cell.getCellIdentity().getMccString() + cell.getCellIdentity().getMncString());
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(cell.getCellSignalStrength())).build());
        telephony.setAllCellInfo(Collections.singletonList(cell));
        telephony.setCallbackCellInfos(Collections.singletonList(cell));
    }

    /** The device's geocoding service: it names the state and district that the run set for its location. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static String state;
        static String district;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (state == null) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.ENGLISH);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAdminArea(state);
            address.setSubAdminArea(district);
            address.setLocality(district);
            address.setCountryName("India");
            address.setCountryCode("IN");
            return Collections.singletonList(address);
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
        }
    }

    /**
     * The device's activity manager recreates an activity that asks for it (a theme or language change): the one on
     * screen at once, one below it when it comes back (Robolectric's own recreate, run from its looper, fails for
     * the activities below). Test classes that change the theme or language name it in their config's shadows.
     */
    @Implements(Activity.class)
    public static class HostActivity extends ShadowActivity {
        static final Set<Activity> recreating = Collections.newSetFromMap(new IdentityHashMap<>());
        @RealObject
        private Activity real;

        @Implementation
        @Override
        protected void recreate() {
            recreating.add(real);
        }
    }

    /**
     * The device's side of startService and bindService: the service runs (created once, then each start command), and
     * a bound connection gets the binder the service hands out, on the main thread, as the system delivers it.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class HostContext extends ShadowContextImpl {
        static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();

        private static ServiceController<? extends Service> service(Intent intent) {
            Application app = RuntimeEnvironment.getApplication();
            ComponentName name = intent.getComponent();
            if (name == null) {
                ResolveInfo r = app.getPackageManager().resolveService(intent, 0);
                name = r == null ? null : new ComponentName(r.serviceInfo.packageName, r.serviceInfo.name);
            }
            if (name == null || !name.getPackageName().equals(app.getPackageName())) {
                return null;
            }
            ServiceController<? extends Service> s = running.get(name);
            if (s == null) {
                try {
                    s = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent);
                } catch (ClassNotFoundException e) {
                    return null;
                }
                placeLocation(s.get());
                placeSignal(s.get());
                running.put(name, s.create());
            }
            return s;
        }

        @Implementation
        @Override
        protected ComponentName startService(Intent intent) {
            ComponentName name = super.startService(intent);
            new Handler(Looper.getMainLooper()).post(() -> {
                ServiceController<? extends Service> s = service(intent);
                if (s != null) {
                    s.withIntent(intent).startCommand(0, running.size());
                }
            });
            return name;
        }

        @Implementation
        @Override
        protected ComponentName startForegroundService(Intent intent) {
            return startService(intent);
        }

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            ServiceController<? extends Service> s = service(intent);
            if (s == null) {
                return super.bindService(intent, connection, flags);
            }
            IBinder binder = s.get().onBind(intent);
            ComponentName name = new ComponentName(s.get(), s.get().getClass());
            new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(name, binder));
            return true;
        }
    }

    /** The intents the app started that no screen of its own takes (a share sheet, a dialer, a browser), in order. */
    public List<Intent> startedOutside() {
        return outside;
    }

    /**
     * The device's media store, as far as apps use it: a new entry (in Downloads or the folder it names) is a file of
     * the device's shared storage, written and read back through the entry's address.
     */
    public static class HostMediaStore extends ContentProvider {
        private final Map<Uri, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File dir = Environment.getExternalStoragePublicDirectory(folder == null ? Environment.DIRECTORY_DOWNLOADS : folder);
            dir.mkdirs();
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri entry = Uri.withAppendedPath(uri, String.valueOf(files.size() + 1));
            files.put(entry, file);
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            resolver.registerOutputStreamSupplier(entry, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            });
            resolver.registerInputStreamSupplier(entry, () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            });
            return entry;
        }

        /** The file of an entry (null for none), as the device's file manager shows it. */
        public File file(Uri entry) {
            return files.get(entry);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = files.get(uri);
            if (file == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            File file = files.remove(uri);
            return file != null && file.delete() ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The activity on screen, or null once the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** One step of the README's list; then the app runs on for the settle time. */
    public void step(String step) throws Exception {
        step = step.trim();
        if (stack.isEmpty() && !step.startsWith("link:") && !step.startsWith("shortcut:") && !step.equals("launch")
                && !step.startsWith("start:")) {
            throw new AssertionError("the app has closed");
        }
        long wait = settle;
        int eq = step.indexOf('=');
        if (step.equals("back")) {
            back();
        } else if (step.equals("enter")) {
            enter();
        } else if (step.startsWith("tap:")) {
            tap(step.substring(4).trim());
        } else if (step.startsWith("type:") && eq > 0) {
            type(step.substring(5, eq).trim(), step.substring(eq + 1));
        } else if (step.startsWith("scroll:")) {
            find(step.substring(7).trim(), false);
        } else if (step.startsWith("wait:")) {
            wait = (long) (Double.parseDouble(step.substring(5).trim()) * 1000);
        } else if (step.startsWith("link:")) {
            link(step.substring(5).trim());
        } else if (step.startsWith("start:")) {
            // a screen of the manifest that nothing in the app opens, started as its host starts it; ?key=value&... are
            // its string extras (URL-encoded; @saved/NAME: the path of the file NAME that the app saved)
            String[] start = step.substring(6).trim().split("\\?", 2);
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), start[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (String pair : start.length > 1 ? start[1].split("&") : new String[0]) {
                String value = URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8);
                intent.putExtra(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
                        value.startsWith("@saved/") ? saved(value.substring(7)) : value);
            }
            open(new IntentForResult(intent, -1));
        } else if (step.startsWith("shortcut:")) {
            shortcut(step.substring(9).trim());
        } else if (step.equals("launch")) {
            relaunch();
        } else if (step.startsWith("call:")) {
            call(step.substring(5).trim());
        } else if (step.startsWith("push:")) {
            push(step.substring(5).trim());
        } else if (step.startsWith("js:")) {
            bridge(step.substring(3).trim());
        } else if (step.equals("offline")) {
            // the phone loses its network (flight mode): the system reports no active network to the app
            shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        } else if (step.equals("scanner")) {
            plugScanner();
        } else if (step.equals("finger") && capture != null) {
            // the finger on the plugged-in scanner while its RD service app captures: the capture goes back to the app
            shadowOf(capturing.get()).receiveResult(capture.intent, Activity.RESULT_OK,
                    new Intent().putExtra("PID_DATA", pidData(capture.intent.getStringExtra("PID_OPTIONS"))));
            capture = null;
        } else if (step.equals("finger")) {
            // the enrolled finger touches the sensor while the system's biometric prompt shows: it passes
            waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else {
            throw new IllegalArgumentException("unknown step '" + step + "' (" + STEPS + ")");
        }
        run(wait);
    }

    /** The path of the file NAME that the app saved in its storage (its data folder or its external files). */
    private static String saved(String name) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        for (File root : new File[] {app.getFilesDir().getParentFile(), app.getExternalFilesDir(null)}) {
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root.toPath())) {
                java.util.Optional<java.nio.file.Path> file = files.filter(f -> f.getFileName().toString().equals(name)).findFirst();
                if (file.isPresent()) {
                    return file.get().toString();
                }
            }
        }
        throw new AssertionError("the app saved no file " + name);
    }

    /** The steps in order. */
    public Device steps(String... steps) throws Exception {
        for (String step : steps) {
            step(step);
        }
        return this;
    }

    /** Runs the app for millis of its clock in step with real time, longer while it changes screens. */
    public void run(long millis) throws Exception {
        long last = System.currentTimeMillis();
        long end = last + millis;
        while (!stack.isEmpty()) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - last)));
            last = now;
            for (View w : windows()) {
                frame(w);
            }
            frame();
            boolean changed = follow();
            loadPages();
            end = changed ? Math.max(end, now + millis) : end;
            if (now >= end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** A frame's scroll step of each view (a pager's or list's smooth scroll moves on as the screen draws). */
    private static void frame(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            frame(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * A frame of the display: a window that changed draws again (the host draws no frames). Compose content lays
     * itself out as it draws, and the animations of views move on as they draw.
     */
    private void frame() {
        for (View w : windows()) {
            boolean pending = false;
            for (ViewRootForTest compose : composeRoots(w, new ArrayList<>())) {
                pending |= compose.getHasPendingMeasureOrLayout();
            }
            if (w.getWidth() > 0 && w.getHeight() > 0 && (w.isDirty() || pending)) {
                if (frame == null || frame.getWidth() != w.getWidth() || frame.getHeight() != w.getHeight()) {
                    frame = Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888);
                }
                w.draw(new Canvas(frame));
            }
        }
    }

    private Bitmap frame;

    private static List<ViewRootForTest> composeRoots(View v, List<ViewRootForTest> found) {
        if (v instanceof ViewRootForTest && v.isAttachedToWindow()) {
            found.add((ViewRootForTest) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            composeRoots(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    /** Runs the app until done holds, for up to 30 s; else fails with what the screen shows. */
    public void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in 30 s; it shows:\n" + describe());
            }
            run(50);
        }
    }

    /** Runs the app until a visible view shows the text (or a part of it), and returns that view. */
    public View waitForText(String text) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = firstShowing(text)) != null);
        return found[0];
    }

    /** Whether a visible view of the windows on screen shows the text (or a part of it). */
    public boolean shows(String text) {
        return firstShowing(text) != null;
    }

    /**
     * Whether the text (or a part of it) shows on the display in a colour a person tells from what is behind it: the
     * pixels where it shows are not all of one shade (white words on white are not readable).
     */
    public boolean readable(String text) {
        Bitmap display = display();
        for (View w : windows()) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            View v = showing(w, text, false);
            Rect where = null;
            if (v != null) {
                int[] p = new int[2];
                v.getLocationOnScreen(p);
                where = new Rect(p[0], p[1], p[0] + v.getWidth(), p[1] + v.getHeight());
            }
            for (ViewRootForTest compose : composeRoots(w, new ArrayList<>())) {
                for (SemanticsNode n : onScreen(compose)) {
                    if (where == null && text(n).contains(text)) {
                        androidx.compose.ui.geometry.Rect b = n.getBoundsInWindow();
                        where = new Rect(at[0] + (int) b.getLeft(), at[1] + (int) b.getTop(), at[0] + (int) b.getRight(), at[1] + (int) b.getBottom());
                    }
                }
            }
            if (where != null && where.intersect(0, 0, display.getWidth(), display.getHeight())) {
                return shadesApart(display, where);
            }
        }
        return false;
    }

    /** Whether the pixels of the display in where are not all of one shade (words stand out from what is behind them). */
    public static boolean shadesApart(Bitmap display, Rect where) {
        int darkest = 255, lightest = 0;
        for (int y = where.top; y < where.bottom; y++) {
            for (int x = where.left; x < where.right; x++) {
                int c = display.getPixel(x, y);
                int shade = (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
                darkest = Math.min(darkest, shade);
                lightest = Math.max(lightest, shade);
            }
        }
        return lightest - darkest >= 64;
    }

    private View firstShowing(String text) {
        for (View w : windows()) {
            View v = showing(w, text, true);
            if (v != null) {
                return v;
            }
            for (ViewRootForTest compose : composeRoots(w, new ArrayList<>())) {
                for (SemanticsNode n : onScreen(compose)) {
                    if (text(n).contains(text) || desc(n).contains(text) || editable(n).contains(text)) {
                        return compose.getView();
                    }
                }
            }
        }
        return null;
    }

    /** The first visible view whose words (or, when described, its description) hold the text. */
    private static View showing(View v, String text, boolean described) {
        if (!visible(v)) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)
                || described && text(v.getContentDescription()).contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = showing(((ViewGroup) v).getChildAt(i), text, described);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The last OTP the server stand-in sent as an SMS or a mail (for any purpose), as the person reads it off the phone. */
    public String lastOtp() {
        return console.lastOtp(null);
    }

    // ---- the activities, as the device's activity manager keeps them ----

    /** Opens what the screens on the stack started and closes what they finished; true if the screen changed. */
    private boolean follow() throws Exception {
        boolean changed = false;
        IntentForResult next;
        List<IntentForResult> started;
        do {
            started = new ArrayList<>();
            while (!stack.isEmpty() && (next = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start in the other list
                started.add(0, next); // Robolectric hands the last start first: opened in the order they were made
            }
            for (IntentForResult start : started) {
                changed |= open(start);
            }
        } while (!started.isEmpty());
        Intent fromApp;
        while ((fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            changed |= open(new IntentForResult(fromApp, -1)); // started from a context that is not the screen's
        }
        if (!stack.isEmpty() && HostActivity.recreating.remove(stack.peek().get())) {
            recreate(stack.peek());
            changed = true;
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                close(c);
                changed = true;
            }
        }
        return changed;
    }

    /** The page each web view was last asked to load, once the web engine has loaded it. */
    private final Map<WebView, String> pages = new WeakHashMap<>();

    /**
     * The web engine's part: a page a web view of the screen was asked to load is fetched (its address as the
     * browser fetches it) and the view's client hears that it started and finished, or the error of a page that
     * could not be had. Robolectric renders no page and runs no script.
     */
    private void loadPages() {
        for (View w : windows()) {
            loadPages(w);
        }
    }

    private void loadPages(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            loadPages(((ViewGroup) v).getChildAt(i));
        }
        if (!(v instanceof WebView)) {
            return;
        }
        WebView web = (WebView) v;
        ShadowWebView shadow = org.robolectric.shadow.api.Shadow.extract(web);
        String url = shadow.getLastLoadedUrl();
        WebViewClient client = shadow.getWebViewClient();
        if (url == null || url.equals(pages.get(web)) || client == null) {
            return;
        }
        pages.put(web, url);
        int status = 200;
        String failure = null;
        if (url.startsWith("http")) {
            try {
                Answer answer = fetch(url);
                status = answer.status();
                if (answer.next() != null) {
                    // a redirect: the engine asks the view's client first, then loads the new address itself
                    if (!client.shouldOverrideUrlLoading(web, pageRequest(answer.next(), true, false))) {
                        web.loadUrl(answer.next());
                    }
                    return;
                }
            } catch (Exception e) {
                failure = e.toString();
            }
        }
        WebResourceRequest request = pageRequest(url, false, false);
        client.onPageStarted(web, url, null);
        if (failure != null) {
            String description = failure;
            client.onReceivedError(web, request, new WebResourceError() {
                public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
                public CharSequence getDescription() { return description; }
            });
            System.out.println("(the page did not load: " + url + ", " + failure + ")");
        } else if (status >= 400) {
            client.onReceivedHttpError(web, request, new WebResourceResponse("text/html", "utf-8", status, "Error",
                    Collections.emptyMap(), new ByteArrayInputStream(new byte[0])));
        }
        client.onPageFinished(web, url);
    }

    private boolean open(IntentForResult start) throws Exception {
        Intent intent = start.intent;
        ComponentName name = intent.getComponent();
        ResolveInfo r = name != null ? null
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        name = r == null ? name : new ComponentName(r.activityInfo.packageName, r.activityInfo.targetActivity != null
                ? r.activityInfo.targetActivity : r.activityInfo.name);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name.getClassName()).asSubclass(Activity.class);
        } catch (NullPointerException | ClassNotFoundException e) {
            if (scanner && rdService(start)) {
                return false;
            }
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) { // that one shows as a dialog
                outside.add(intent);
                Intent shared = Intent.ACTION_CHOOSER.equals(intent.getAction())
                        ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : null;
                System.out.println(shared != null && shared.hasExtra(Intent.EXTRA_TEXT)
                        ? "(the system's share sheet: \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\")"
                        : "(started outside the app: " + intent.toUri(0) + ")"); // its address unmasked, as the other app gets it
            }
            return false;
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: the host refuses it on a device; here it starts, so that the run can say so
            System.out.println("(not declared in the manifest: " + name.getClassName() + ")");
        }
        // CLEAR_TASK ends all, CLEAR_TOP (and singleTask) those above the same class, SINGLE_TOP reuses it, NO_HISTORY
        int flags = intent.getFlags();
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        ActivityController<? extends Activity> top = stack.peek();
        ActivityController<? extends Activity> same = null;
        for (ActivityController<? extends Activity> c : stack) {
            same = same == null && c.get().getClass() == cls ? c : same;
        }
        boolean singleTask = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean clearTop = !clearTask && same != null && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || singleTask);
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        boolean reuse = !clearTask && same != null && (singleTask || singleTop && (clearTop || same == top));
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
        placeLocation(c.get());
        placeSignal(c.get());
        stack.push(c);
        intents.put(c, start);
        c.setup();
        if (stack.contains(top)) {
            top.stop();
            if ((intents.get(top).intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
                top.get().finish();
            }
        }
        return true;
    }

    /** A new instance of the activity in its place, given the state the old one saved, as the device relaunches it. */
    private void recreate(ActivityController<? extends Activity> c) {
        Bundle state = new Bundle();
        c.pause().saveInstanceState(state).stop().destroy();
        ActivityController<? extends Activity> fresh = Robolectric.buildActivity(c.get().getClass(), c.get().getIntent());
        placeLocation(fresh.get());
        placeSignal(fresh.get());
        List<ActivityController<? extends Activity>> below = new ArrayList<>(stack);
        below.remove(c);
        stack.clear();
        stack.addAll(below);
        stack.push(fresh);
        intents.put(fresh, intents.remove(c));
        fresh.setup(state);
    }

    /** Ends an activity that a newer one's flags clear (top: the one that was on screen, paused now). */
    private void drop(ActivityController<? extends Activity> c, ActivityController<? extends Activity> top) {
        stack.remove(c);
        intents.remove(c);
        (c == top ? c.stop() : c).destroy();
    }

    /** Ends a finished activity; if it was on screen, hands its result down and resumes the one below. */
    private void close(ActivityController<? extends Activity> c) {
        boolean top = c == stack.peek();
        stack.remove(c);
        (top ? c.pause().stop() : c).destroy();
        Activity done = c.get();
        IntentForResult request = intents.remove(c);
        if (top && !stack.isEmpty()) {
            if (request.requestCode >= 0) {
                Intent result = shadowOf(done).getResultIntent();
                shadowOf(stack.peek().get()).receiveResult(request.intent, shadowOf(done).getResultCode(), result);
            }
            stack.peek().restart().resume();
        }
    }

    // ---- a person's hands ----

    private void back() {
        List<View> windows = windows();
        View w = windows.get(windows.size() - 1);
        if (windows.size() == 1) {
            stack.peek().get().onBackPressed();
            return;
        }
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            w.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK)); // a dialog or popup takes the key
        }
    }

    /** A finger's tap on the view with that id name, text, hint or description; the permission dialog's buttons. */
    private void tap(String what) throws Exception {
        Activity asking = top();
        ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request != null && (what.equalsIgnoreCase("Allow") || what.equalsIgnoreCase("Don't allow"))) {
            boolean allow = what.equalsIgnoreCase("Allow");
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                if (java.util.Arrays.asList(request.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // precise location includes the approximate one: the system grants both
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
            }
            answered.put(asking, request);
            asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return;
        }
        List<View> windows = windows();
        View top = windows.get(windows.size() - 1);
        if (search(top, what, false, false) == null && notification(what) == null && tapPage(what)) {
            return;
        }
        // a person waits a moment for a list's rows to stop moving before the tap (mid-move they overlap, the top one takes it)
        for (long end = System.currentTimeMillis() + 3_000; moving(top) && System.currentTimeMillis() < end; ) {
            run(50);
        }
        View v = find(what, false, notification(what) != null);
        if (v == null) {
            openNotification(notification(what));
            return;
        }
        if (composeHit != null) {
            touch(v, composeHit.middle());
            return;
        }
        Rect seen = new Rect();
        if (v.getLocalVisibleRect(seen) && seen.height() < v.getHeight()) {
            // only its edge shows (a row at the screen's foot): a person scrolls it into sight before the tap
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            run(300);
        }
        touch(v, fingerAt(v, what));
    }

    /**
     * A link (or a form's button) with that text on the page that a web view on screen shows, tapped: the web engine
     * follows it as a browser does (a GET form sends its inputs' values). False if the page has none.
     */
    private boolean tapPage(String what) throws Exception {
        WebView web = null;
        for (View w : windows()) {
            web = web != null ? web : Screens.webView(w);
        }
        String url = web == null ? null : web.getUrl();
        if (url == null || !url.startsWith("http")) {
            return false;
        }
        String page;
        try (java.io.InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return false;
        }
        String label = "\\s*" + Pattern.quote(what) + "\\s*";
        Matcher link = Pattern.compile("<a\\b[^>]*href=['\"]([^'\"]*)['\"][^>]*>" + label + "</a>", Pattern.CASE_INSENSITIVE).matcher(page);
        String next = link.find() ? link.group(1) : null;
        Matcher form = Pattern.compile("<form\\b[^>]*action=['\"]([^'\"]*)['\"][^>]*>(.*?)</form>",
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
        while (next == null && form.find()) {
            if (Pattern.compile("<button\\b[^>]*>" + label + "</button>", Pattern.CASE_INSENSITIVE).matcher(form.group(2)).find()) {
                StringBuilder query = new StringBuilder();
                Matcher input = Pattern.compile("<input\\b[^>]*name=['\"]([^'\"]*)['\"][^>]*value=['\"]([^'\"]*)['\"]",
                        Pattern.CASE_INSENSITIVE).matcher(form.group(2));
                while (input.find()) {
                    query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(input.group(1), StandardCharsets.UTF_8))
                            .append('=').append(URLEncoder.encode(input.group(2), StandardCharsets.UTF_8));
                }
                next = form.group(1) + query;
            }
        }
        if (next == null) {
            return false;
        }
        String to = new URL(new URL(url), next.replace("&amp;", "&")).toString();
        boolean redirect = false;
        for (int hops = 0; hops < 10; hops++) {
            ShadowWebView shadow = org.robolectric.shadow.api.Shadow.extract(web);
            if (shadow.getWebViewClient() != null && shadow.getWebViewClient().shouldOverrideUrlLoading(web, pageRequest(to, redirect, !redirect))) {
                run(300); // the app took the address; it may load it itself, which the engine then fetches
                return true;
            }
            String location = fetch(to).next();
            if (location == null) {
                if (!to.equals(web.getUrl())) {
                    web.loadUrl(to);
                }
                return true;
            }
            to = location;
            redirect = true;
        }
        return true;
    }

    /** A server's answer to a GET: its status, and the address it redirects to (resolved), or null for no redirect. */
    private record Answer(int status, String next) {
    }

    /** A GET of url as the web engine or a browser makes it, its redirect not followed. */
    private static Answer fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(3000);
        c.setReadTimeout(5000);
        c.setInstanceFollowRedirects(false);
        int status = c.getResponseCode();
        String location = c.getHeaderField("Location");
        c.disconnect();
        return new Answer(status, status / 100 == 3 && location != null ? new URL(new URL(url), location).toString() : null);
    }

    /** The web engine's request for a page: one the user opened (a gesture), the redirect that followed, or a load. */
    private static WebResourceRequest pageRequest(String url, boolean redirect, boolean gesture) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return gesture; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Where a finger lands on the view: on a link inside a text, at a text's words, else the middle of what shows. */
    private static float[] fingerAt(View v, String what) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect shown = new Rect();
        v.getLocalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getLayout() != null
                && ((TextView) v).getText().length() > 0) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            int start = 0;
            int end = text.length();
            if (text instanceof Spanned) {
                ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                for (int i = links.length - 1; i >= 0; i--) {
                    int s = ((Spanned) text).getSpanStart(links[i]);
                    int e = ((Spanned) text).getSpanEnd(links[i]);
                    if (i == 0 || text.subSequence(s, e).toString().trim().equalsIgnoreCase(what)) {
                        start = s;
                        end = e;
                        break;
                    }
                }
            }
            Layout layout = t.getLayout();
            int line = layout.getLineForOffset(start);
            int last = Math.min(end, layout.getLineEnd(line));
            float left = layout.getPrimaryHorizontal(start);
            float right = last > start ? layout.getSecondaryHorizontal(last - 1)
                    + (layout.getPrimaryHorizontal(last - 1) < left ? 0 : 1) : left;
            right = Math.max(right, left + 1);
            x = t.getTotalPaddingLeft() - t.getScrollX() + (left + Math.min(right, layout.getLineRight(line))) / 2;
            y = t.getTotalPaddingTop() - t.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        return new float[] {at[0] + x, at[1] + y};
    }

    /** A down and an up at the point of the view's window; a view that takes no touch there is clicked. */
    private void touch(View v, float[] p) throws Exception {
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        boolean taken = false;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, action == MotionEvent.ACTION_UP ? t + 80 : t, action, p[0], p[1], 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            taken |= root.dispatchTouchEvent(e);
            e.recycle();
            if (action == MotionEvent.ACTION_DOWN) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
            }
        }
        if (!taken) {
            v.performClick();
        }
    }

    /** Types the text key by key into the field and then into whichever field the app moves the focus to. */
    private void type(String field, String text) throws Exception {
        View found = find(field, true);
        if (text.equals("@otp")) {
            text = lastOtp();
            if (text == null) {
                throw new AssertionError("the server stand-in has sent no OTP yet");
            }
        }
        if (composeHit != null) {
            typeCompose(composeHit, field, text);
            return;
        }
        TextView target = (TextView) found;
        target.requestFocus();
        if (target.getText().length() > 0 && target.isFocused()) {
            target.onTextContextMenuItem(android.R.id.selectAll); // a person clears what the field holds
            key(target, KeyEvent.KEYCODE_DEL);
        }
        for (int i = 0; i < text.length(); i++) {
            View focused = target.getRootView().findFocus();
            TextView into = focused instanceof EditText ? (TextView) focused : target;
            InputConnection ic = into.onCreateInputConnection(new EditorInfo());
            if (ic == null) {
                into.append(text.substring(i, i + 1));
            } else {
                ic.commitText(text.substring(i, i + 1), 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }

    private static void key(View v, int code) {
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** The keyboard's action key (search, done, next, go) on the focused field. */
    private void enter() {
        List<View> windows = windows();
        View focused = windows.get(windows.size() - 1).findFocus();
        if (!(focused instanceof TextView)) {
            throw new AssertionError("no field has the focus");
        }
        EditorInfo info = new EditorInfo();
        InputConnection ic = focused.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (ic == null || (info.inputType & EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE) != 0) {
            key(focused, KeyEvent.KEYCODE_ENTER);
        } else {
            ic.performEditorAction(action == EditorInfo.IME_ACTION_NONE || action == EditorInfo.IME_ACTION_UNSPECIFIED
                    ? EditorInfo.IME_ACTION_DONE : action);
        }
    }

    /** The view, waiting up to 10 s for it to show; one outside the screen is scrolled into sight first. */
    public View find(String what, boolean field) throws Exception {
        return find(what, field, false);
    }

    private View find(String what, boolean field, boolean orNone) throws Exception {
        long end = System.currentTimeMillis() + (orNone ? 0 : 10_000);
        while (true) {
            List<View> windows = windows();
            View top = windows.get(windows.size() - 1);
            View v = search(top, what, field, true);
            composeHit = v != null ? null : composeNode(top, what, field);
            if (composeHit != null) {
                return composeHit.root;
            }
            if (v == null && (v = search(top, what, field, false)) != null) {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                run(300);
            }
            // down, then up: a list may already lie at its foot (e.g. scrolled there while a sheet still slid in)
            for (int direction : new int[] {1, -1}) {
                for (int page = 0; v == null && page < 20 && scrollOn(top, direction); page++) {
                    run(200);
                    v = search(top, what, field, true);
                }
            }
            if (v != null && visible(v)) {
                return v;
            }
            if (System.currentTimeMillis() > end) {
                if (orNone) {
                    return null;
                }
                throw new AssertionError("no " + (field ? "field" : "view") + " '" + what + "' on this screen:\n" + describe());
            }
            run(200);
        }
    }

    public static boolean moving(View v) {
        boolean moving = v instanceof RecyclerView && ((RecyclerView) v).isAnimating();
        for (int i = 0; !moving && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            moving = moving(((ViewGroup) v).getChildAt(i));
        }
        return moving;
    }

    /** Scrolls the first list or scroll view below v that can go on in that direction by most of its height. */
    private static boolean scrollOn(View v, int direction) {
        if (!visible(v)) {
            return false;
        }
        boolean scroller = v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() != null
                && ((RecyclerView) v).getLayoutManager().canScrollVertically()
                || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView;
        if (scroller && v.canScrollVertically(direction)) {
            int by = direction * v.getHeight() * 3 / 4;
            if (v instanceof AbsListView) {
                ((AbsListView) v).scrollListBy(by);
            } else {
                v.scrollBy(0, by);
            }
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (scrollOn(((ViewGroup) v).getChildAt(i), direction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth first; what == null finds the first EditText, a field found by a container's id is the EditText in it.
     * onScreen: only views a person sees now; else also those scrolled out of sight above or below.
     */
    private static View search(View v, String what, boolean field, boolean onScreen) {
        if (onScreen ? !visible(v) : !shown(v)) {
            return null;
        }
        CharSequence text = !(v instanceof TextView) ? null : field ? ((TextView) v).getHint() : ((TextView) v).getText();
        boolean hit = what == null ? v instanceof EditText : what.equals(idName(v))
                || what.equalsIgnoreCase(text(v.getContentDescription())) || what.equalsIgnoreCase(text(text).trim())
                || !field && v instanceof TextView && linkNamed((TextView) v, what)
                || !field && v instanceof TextView && ((TextView) v).getText().length() == 0
                        && what.equalsIgnoreCase(text(((TextView) v).getHint()).trim()) // an empty field shows its hint
                || field && v instanceof TextView && ((TextView) v).getText().length() == 0
                        && v instanceof EditText && what.equalsIgnoreCase(text(((TextView) v).getHint()).trim());
        View found = !hit ? null : field && !(v instanceof EditText) ? search(v, null, true, onScreen) : v;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = search(((ViewGroup) v).getChildAt(i), what, field, onScreen);
        }
        return found;
    }

    private static boolean linkNamed(TextView v, String what) {
        if (!(v.getText() instanceof Spanned)) {
            return false;
        }
        Spanned s = (Spanned) v.getText();
        for (ClickableSpan link : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)).toString().trim().equalsIgnoreCase(what)) {
                return true;
            }
        }
        return false;
    }

    // ---- the host: permissions, links, shortcuts, pushes, the web engine ----

    /** The permission request the screen waits on, unanswered; one for permissions held already is granted at once. */
    private ShadowActivity.PermissionsRequest pendingPermission() {
        Activity a = top();
        ShadowActivity.PermissionsRequest request = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (request == null || answered.get(a) == request) {
            return null;
        }
        boolean held = true;
        for (String p : request.requestedPermissions) {
            held &= a.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            int[] results = new int[request.requestedPermissions.length];
            answered.put(a, request);
            a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return null;
        }
        return request;
    }

    /**
     * A link opened outside the app (a browser, a message): the screen of the app whose intent filter takes it; a web
     * address that none takes is fetched as the browser does, following its redirects to one that the app takes.
     */
    private void link(String uri) throws Exception {
        uri = uri.replace("@server/", System.getProperty("umang.server", "@server/"));
        if (uri.equals("@mail")) {
            uri = console.lastMailLink(null);
        }
        for (int hops = 0; hops < 10; hops++) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0).isEmpty()) {
                open(new IntentForResult(view.setPackage(null), -1));
                return;
            }
            if (!uri.startsWith("http")) {
                break;
            }
            Answer answer = fetch(uri);
            if (answer.next() == null) {
                System.out.println("(opened in the browser: " + uri + ", " + answer.status() + ")");
                return;
            }
            uri = answer.next();
        }
        System.out.println("(no app takes " + uri + ")");
    }

    /** The app's shortcut with that label, tapped on the home screen's launcher. */
    private void shortcut(String label) throws Exception {
        List<String> labels = new ArrayList<>();
        for (ShortcutInfo s : RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            labels.add(text(s.getShortLabel()));
            if (label.equalsIgnoreCase(text(s.getShortLabel()))) {
                open(new IntentForResult(new Intent(s.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1));
                return;
            }
        }
        throw new AssertionError("the app has published no shortcut '" + label + "', only " + labels);
    }

    /** The app, once closed, is opened again as the run first started it (as a person taps its icon again). */
    private void relaunch() throws Exception {
        if (!stack.isEmpty()) {
            throw new AssertionError("the app is still open: close it first (back)");
        }
        open(new IntentForResult(new Intent(started), -1));
    }

    /**
     * A call from the number: the phone rings, the person answers, talks for a minute and hangs up; the phone reports
     * each state as the system does (PHONE_STATE with the number) and keeps the call in its call log.
     */
    private void call(String number) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (PhoneCallLog.calls.isEmpty()) {
            Robolectric.setupContentProvider(PhoneCallLog.class, CallLog.AUTHORITY);
        }
        long start = System.currentTimeMillis();
        for (String state : new String[] {TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK,
                TelephonyManager.EXTRA_STATE_IDLE}) {
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                PhoneCallLog.calls.add(new Object[] {PhoneCallLog.calls.size() + 1, number, null, CallLog.Calls.INCOMING_TYPE,
                        start, 60, "1"});
            }
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
            run(1000);
        }
    }

    /** The stand-in scanner as its RD service app describes it (a DeviceInfo element's attributes). */
    private static final String SCANNER = "dpId=\"STANDIN.RD\" rdsId=\"STANDIN.RD.FP\" rdsVer=\"1.0.0\" dc=\""
            + UUID.nameUUIDFromBytes("SI-0001".getBytes(StandardCharsets.UTF_8)) + "\" mi=\"STANDIN-FP1\" mc=\""
            + Base64.getEncoder().encodeToString("the stand-in scanner's certificate".getBytes(StandardCharsets.UTF_8))
            + "\" srno=\"SI-0001\"";

    /**
     * A fingerprint scanner is plugged in over USB, its RD service app installed (a stand-in: plain data, no
     * cryptography): the system lists the device, and the app's RD service requests are answered by the scanner's app.
     */
    private void plugScanner() {
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0, 0, 0, 0, 0, "Stand-in",
                "Stand-in fingerprint scanner", "1.0", new UsbConfiguration[0], "SI-0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SI-0001";
                    }
                });
        shadowOf((UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE))
                .addOrUpdateUsbDevice(device, true);
        scanner = true;
    }

    /**
     * The scanner's RD service app takes its actions that the screen on top started for a result: INFO is answered at
     * once (the service ready, the scanner's facts), CAPTURE once the finger is on the scanner (the finger step).
     */
    private boolean rdService(IntentForResult start) {
        String action = String.valueOf(start.intent.getAction());
        if (!action.startsWith("in.gov.uidai.rdservice.fp.") || start.requestCode < 0 || stack.isEmpty()) {
            return false;
        }
        System.out.println("(the scanner's RD service app: " + action + ")");
        if (action.endsWith(".CAPTURE")) {
            capture = start;
            capturing = stack.peek();
        } else {
            shadowOf(stack.peek().get()).receiveResult(start.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("RD_SERVICE_INFO", "<RDService status=\"READY\" info=\"Stand-in RD service\">"
                            + "<Interface id=\"DEVICEINFO\" path=\"in.gov.uidai.rdservice.fp.INFO\"/>"
                            + "<Interface id=\"CAPTURE\" path=\"in.gov.uidai.rdservice.fp.CAPTURE\"/></RDService>")
                    .putExtra("DEVICE_INFO", "<DeviceInfo " + SCANNER + "/>"));
        }
        return true;
    }

    /** The scanner's capture for the PID options: Data the base64 of the options and the time, Hmac its SHA-256. */
    private static String pidData(String options) throws Exception {
        String data = Base64.getEncoder().encodeToString((options + " " + System.currentTimeMillis())
                .getBytes(StandardCharsets.UTF_8));
        String hmac = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
                .digest(data.getBytes(StandardCharsets.UTF_8)));
        return "<PidData><Resp errCode=\"0\" errInfo=\"Capture success\" fCount=\"1\" fType=\"0\" nmPoints=\"30\""
                + " qScore=\"80\"/><DeviceInfo " + SCANNER + "/><Skey ci=\"20301231\">"
                + Base64.getEncoder().encodeToString("the stand-in scanner's session key".getBytes(StandardCharsets.UTF_8))
                + "</Skey><Hmac>" + hmac + "</Hmac><Data type=\"X\">" + data + "</Data></PidData>";
    }

    /** The phone's call log (the calls of the run's call: steps), newest first as the system lists it. */
    public static class PhoneCallLog extends ContentProvider {
        static final List<Object[]> calls = new ArrayList<>();
        private static final String[] COLUMNS = {CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
                CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.PHONE_ACCOUNT_ID};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (int i = calls.size() - 1; i >= 0; i--) {
                cursor.addRow(calls.get(i));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A push message with these data (key=value&..., URL-encoded; @server/ in a value stands for the server stand-in's
     * address, as the server sends its own links) delivered by the host to the app's messaging service.
     */
    private void push(String data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new AssertionError("no service of the manifest takes com.google.firebase.MESSAGING_EVENT");
        }
        RemoteMessage.Builder message = new RemoteMessage.Builder("1234567890@fcm.googleapis.com");
        for (String pair : data.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                message.addData(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)
                                .replace("@server/", System.getProperty("umang.server", "@server/")));
            }
        }
        Class<?> cls = Class.forName(services.get(0).serviceInfo.name);
        Object service = Robolectric.buildService(cls.asSubclass(Service.class)).create().get();
        Method received = cls.getMethod("onMessageReceived", RemoteMessage.class);
        onBackground("Firebase-Messaging-Intent-Handle", () -> received.invoke(service, message.build()));
    }

    /** The notification on the device whose title is what, or null. */
    private static Notification notification(String what) {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (what.equalsIgnoreCase(text(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        return null;
    }

    /** Tapping a notification: the host starts its content intent's screens, in order, and clears it if it says so. */
    private void openNotification(Notification n) throws Exception {
        for (Intent i : shadowOf(n.contentIntent).getSavedIntents()) {
            open(new IntentForResult(i, -1));
        }
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            opened.add(n);
        }
    }

    /**
     * A page script's call of the app's bridge, Name.method(args as a JSON array's items), made as the web engine makes
     * it: on its own thread, on the interface that the screen's web view registered under that name.
     */
    private void bridge(String call) throws Exception {
        int dot = call.indexOf('.');
        int open = call.indexOf('(');
        if (dot < 0 || open < dot || !call.endsWith(")")) {
            throw new IllegalArgumentException("js:<interface>.<method>(<json args>), not '" + call + "'");
        }
        WebView web = null;
        for (View w : windows()) {
            web = web != null ? web : Screens.webView(w);
        }
        if (web == null) {
            throw new AssertionError("no web view on this screen");
        }
        Object bridge = ((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(web)).getJavascriptInterface(call.substring(0, dot));
        if (bridge == null) {
            throw new AssertionError("the page has no bridge '" + call.substring(0, dot) + "'");
        }
        // the page's arguments may name the server stand-in's address (@server/), as its pages do
        JSONArray args = new JSONArray("[" + call.substring(open + 1, call.length() - 1)
                .replace("@server/", System.getProperty("umang.server", "@server/")) + "]");
        String name = call.substring(dot + 1, open);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length()
                    && m.isAnnotationPresent(JavascriptInterface.class)) {
                Object[] values = new Object[args.length()];
                for (int i = 0; i < values.length; i++) {
                    Class<?> type = m.getParameterTypes()[i];
                    values[i] = type == int.class ? args.getInt(i) : type == long.class ? args.getLong(i)
                            : type == boolean.class ? args.getBoolean(i) : type == double.class ? args.getDouble(i)
                            : type == float.class ? (float) args.getDouble(i) : args.isNull(i) ? null : args.get(i).toString();
                }
                Object[] returned = new Object[1];
                onBackground("JavaBridge", () -> {
                    Looper.prepare(); // the engine's JavaBridge thread is a handler thread (a toast can be made there)
                    returned[0] = m.invoke(bridge, values);
                });
                if (m.getReturnType() != void.class) {
                    System.out.println("(the bridge returned: " + returned[0] + ")");
                }
                return;
            }
        }
        throw new AssertionError("the bridge '" + call.substring(0, dot) + "' has no method " + name + " taking " + args.length());
    }

    private interface Call {
        void run() throws Exception;
    }

    /** Runs the call on a thread of the host's, while the app's main thread goes on. */
    private void onBackground(String thread, Call call) throws Exception {
        Throwable[] failed = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                call.run();
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed[0] = e.getCause();
            } catch (Throwable e) {
                failed[0] = e;
            }
        }, thread);
        t.start();
        long end = System.currentTimeMillis() + 30_000;
        while (t.isAlive() && System.currentTimeMillis() < end) {
            run(20);
            t.join(20);
        }
        if (failed[0] != null) {
            throw new AssertionError("the app failed in " + thread, failed[0]);
        }
    }

    // ---- what the screen shows ----

    /**
     * The windows on screen, bottom first: the activity's, then those it opened above it (dialogs, popups, menus).
     */
    public List<View> windows() {
        List<View> windows = new ArrayList<>();
        Activity a = top();
        if (a == null) {
            return windows;
        }
        windows.add(a.getWindow().getDecorView());
        for (View root : windowRoots()) {
            if (root != windows.get(0) && root.isAttachedToWindow() && root.getWindowVisibility() == View.VISIBLE
                    && root.getVisibility() == View.VISIBLE && activityOf(root.getContext()) == a) {
                windows.add(root);
            }
        }
        return windows;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** What the screen shows: one line a visible view, the windows above it, the permission dialog, the last toast, notifications. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        if (stack.isEmpty()) {
            return "== the app has closed ==\n";
        }
        out.append("== ").append(top().getClass().getSimpleName()).append(" ==\n");
        List<View> windows = windows();
        for (View w : windows) {
            if (w != windows.get(0)) {
                out.append("-- dialog --\n");
            }
            print(w, 1, out);
        }
        ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request != null) {
            out.append("-- permission dialog --\n  Allow the app to use ")
                    .append(String.join(", ", request.requestedPermissions)).append("?\n  Button \"Allow\"\n  Button \"Don't allow\"\n");
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            out.append("-- biometric prompt --\n  ").append(text(ShadowBiometricPrompt.getCurrentPrompt().getTitle()))
                    .append("\n  Touch the fingerprint sensor\n");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            lastToast = toast;
        }
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (!opened.contains(n)) {
                out.append("notification: \"").append(text(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        .append("\" ").append(text(n.extras.getCharSequence(Notification.EXTRA_TEXT))).append('\n');
            }
        }
        WebView web = null;
        for (View w : windows) {
            web = web != null ? web : Screens.webView(w);
        }
        if (web != null) {
            ShadowWebView shadow = org.robolectric.shadow.api.Shadow.extract(web);
            String script = shadow.getLastEvaluatedJavascript();
            if (script != null && !script.equals(lastScript)) {
                out.append("page script called: ").append(script.length() > 300 ? script.substring(0, 300) + "..." : script)
                        .append('\n');
                lastScript = script;
            }
        }
        return out.toString();
    }

    /** Writes a PNG of the screen (the windows in their order, a dimmed layer under each dialog). */
    public void png(String path) throws Exception {
        Bitmap bitmap = display();
        if (bitmap == null) {
            return;
        }
        File png = new File(path).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The display's frame: the windows drawn in their order, a dimmed layer under each dialog (drawing is also where
     * Compose content lays out the views it hosts).
     */
    public Bitmap display() {
        if (stack.isEmpty()) {
            return null;
        }
        List<View> windows = windows();
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if (w != screen && w.getWidth() >= screen.getWidth() * 3 / 4) {
                canvas.drawColor(0x99000000);
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** One line a visible view, depth first: class, #id name, "text" (masked where the field masks it), hint, desc. */
    private static void print(View v, int depth, StringBuilder out) {
        if (!visible(v) && !Boolean.getBoolean("umang.all")) {
            return; // umang.all (UMANG_ALL=true) lists the views out of sight too, marked [hidden]
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        line.append(idName(v) == null ? "" : " #" + idName(v));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getTransformationMethod() instanceof PasswordTransformationMethod
                    || t.getTransformationMethod() instanceof MaskTransformation
                    ? "*".repeat(t.getText().length()) : text(t.getText());
            line.append(text.isEmpty() ? "" : " \"" + text + "\"");
            line.append(text(t.getHint()).isEmpty() ? "" : " hint=\"" + text(t.getHint()) + "\"");
        }
        if (v instanceof WebView) {
            line.append(" url=").append(((WebView) v).getUrl());
        }
        line.append(text(v.getContentDescription()).isEmpty() ? "" : " desc=\"" + text(v.getContentDescription()) + "\"");
        line.append(v instanceof Checkable && ((Checkable) v).isChecked() ? " [checked]" : "");
        line.append(v.isEnabled() ? "" : " [disabled]");
        line.append(visible(v) ? "" : " [hidden]");
        out.append(line).append('\n');
        if (v instanceof ViewRootForTest && visible(v)) {
            for (SemanticsNode n : onScreen((ViewRootForTest) v)) {
                boolean field = n.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
                String shown = field ? editable(n) : text(n);
                out.append("  ".repeat(depth + 1)).append(field ? "(compose field)" : "(compose)")
                        .append(shown.isEmpty() ? "" : " \"" + shown + "\"")
                        .append(field && !text(n).isEmpty() ? " hint=\"" + text(n) + "\"" : "")
                        .append(desc(n).isEmpty() ? "" : " desc=\"" + desc(n) + "\"").append('\n');
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            print(((ViewGroup) v).getChildAt(i), depth + 1, out);
        }
    }

    // ---- Compose content: its semantics, as the accessibility services of a device read it ----

    /** A node of Compose content that a step found, in the Compose view that shows it. */
    private static final class ComposeTarget {
        final View root;
        final SemanticsNode node;

        ComposeTarget(View root, SemanticsNode node) {
            this.root = root;
            this.node = node;
        }

        /** The middle of the node, in its window. */
        float[] middle() {
            androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
            return new float[] {(b.getLeft() + b.getRight()) / 2, (b.getTop() + b.getBottom()) / 2};
        }
    }

    private ComposeTarget composeHit;

    /** The merged nodes of the Compose content that show on the screen and show something (a text, a field). */
    private static List<SemanticsNode> onScreen(ViewRootForTest compose) {
        List<SemanticsNode> shown = new ArrayList<>();
        View view = compose.getView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect screen = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
            androidx.compose.ui.geometry.Rect b = n.getBoundsInWindow();
            boolean onScreen = b.getRight() > b.getLeft() && b.getBottom() > b.getTop()
                    && Rect.intersects(screen, new Rect((int) b.getLeft(), (int) b.getTop(), (int) b.getRight(), (int) b.getBottom()));
            boolean field = n.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
            if (onScreen && (field || !text(n).isEmpty() || !desc(n).isEmpty())) {
                shown.add(n);
            }
        }
        return shown;
    }

    /** The node on the screen with that text or description (a field: its hint or label, or the field alone). */
    private static ComposeTarget composeNode(View window, String what, boolean field) {
        for (ViewRootForTest compose : composeRoots(window, new ArrayList<>())) {
            if (!visible(compose.getView())) {
                continue;
            }
            List<SemanticsNode> nodes = onScreen(compose);
            for (SemanticsNode n : nodes) {
                boolean isField = n.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
                boolean named = what.equalsIgnoreCase(text(n).trim()) || what.equalsIgnoreCase(desc(n).trim()) || says(n, what);
                if (field ? isField && (named || what.equalsIgnoreCase(editable(n).trim())) : named) {
                    return new ComposeTarget(compose.getView(), n);
                }
            }
            // a field's placeholder drawn over the field (a text of its own): the field under it
            for (SemanticsNode hint : field ? nodes : Collections.<SemanticsNode>emptyList()) {
                if (what.equalsIgnoreCase(text(hint).trim())) {
                    for (SemanticsNode n : nodes) {
                        if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                                && n.getBoundsInWindow().overlaps(hint.getBoundsInWindow())) {
                            return new ComposeTarget(compose.getView(), n);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Taps into the field (it takes the focus) and types the text key by key, as the keyboard commits each key. */
    private void typeCompose(ComposeTarget target, String field, String text) throws Exception {
        touch(target.root, target.middle());
        run(300);
        ComposeTarget focused = composeNode(target.root.getRootView(), field, true);
        SemanticsNode node = focused != null ? focused.node : target.node;
        SemanticsConfiguration config = node.getConfig();
        if (!editable(node).isEmpty()) {
            config.get(SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString("", Collections.emptyList(), Collections.emptyList()));
        }
        String typed = "";
        for (int i = 0; i < text.length(); i++) {
            typed += text.charAt(i);
            if (config.contains(SemanticsActions.INSTANCE.getInsertTextAtCursor())) {
                config.get(SemanticsActions.INSTANCE.getInsertTextAtCursor()).getAction()
                        .invoke(new AnnotatedString(text.substring(i, i + 1), Collections.emptyList(), Collections.emptyList()));
            } else {
                config.get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString(typed, Collections.emptyList(), Collections.emptyList()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }

    private static String text(SemanticsNode n) {
        StringBuilder sb = new StringBuilder();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                sb.append(sb.length() == 0 ? "" : " ").append(s.getText());
            }
        }
        return sb.toString().replace("\n", "\\n");
    }

    /** Whether one of the texts a node merges (a row's title, its label) is what. */
    private static boolean says(SemanticsNode n, String what) {
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (what.equalsIgnoreCase(s.getText().trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String desc(SemanticsNode n) {
        return n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                ? String.join(" ", n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())) : "";
    }

    private static String editable(SemanticsNode n) {
        return n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                ? n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText() : "";
    }

    /** Shown and on the screen now (some part of it). */
    private static boolean visible(View v) {
        // Robolectric's web view measures nothing: one that shows, shows in the space its parent gives it
        return v.getVisibility() == View.VISIBLE && (v.getGlobalVisibleRect(new Rect())
                || v instanceof WebView && v.getParent() instanceof View && visible((View) v.getParent()));
    }

    /**
     * Shown (it and its parents not hidden), maybe out of sight in a scrolled container; not on a page of a pager or
     * strip that lies beside the screen.
     */
    private static boolean shown(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int width = v.getRootView().getWidth();
        return at[0] + v.getWidth() / 2 >= 0 && at[0] + v.getWidth() / 2 < width;
    }

    public static String idName(View v) {
        try {
            return v.getId() == View.NO_ID || v.getId() < 0x01000000 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String text(CharSequence s) {
        return s == null ? "" : s.toString().replace("\n", "\\n");
    }
}
