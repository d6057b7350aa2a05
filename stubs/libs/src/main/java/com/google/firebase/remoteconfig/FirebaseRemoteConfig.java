// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): values are the defaults the app sets; with the
// umang.server setting, fetches bring the values the server stand-in publishes (GET firebase/remoteconfig), which then
// stand over the defaults once activated.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ForkJoinPool;

public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    private static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    private static final String TAG = "FirebaseRemoteConfig";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile Map<String, String> fetched = new ConcurrentHashMap<>();
    private volatile Map<String, String> active = new ConcurrentHashMap<>();
    private volatile int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The activated value, else the default; "" when the key has neither. */
    public String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value != null ? value : "";
    }

    /** 0 when the key has no default or it is not a whole number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** 0 when the key has no default or it is not a number. */
    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> lastFetchStatus;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource of entry/key/value elements. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = appContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w(TAG, "Defaults could not be read", e);
            return Tasks.forException(e);
        }
    }

    /** Reads the published values on a background thread; the task completes once they are read. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.call(ForkJoinPool.commonPool(), () -> {
            fetched = published();
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            return null;
        });
    }

    /** True when the fetched values were activated and differ from those active before. */
    public Task<Boolean> fetchAndActivate() {
        fetched = published();
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        return activate();
    }

    public Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** The values the server stand-in publishes, when the umang.server setting names it; none otherwise or on failure. */
    private static Map<String, String> published() {
        Map<String, String> values = new ConcurrentHashMap<>();
        String server = System.getProperty("umang.server");
        if (server == null || server.trim().isEmpty()) {
            return values;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.trim().replaceAll("/+$", "") + "/firebase/remoteconfig").openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                JSONObject entries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("entries");
                for (Iterator<String> keys = entries == null ? null : entries.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Remote values could not be fetched", e);
        }
        return values;
    }

    private static Context appContext() throws ReflectiveOperationException {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        }
    }
}
