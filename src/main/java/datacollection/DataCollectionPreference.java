/*
 * Decides once, at construction, whether data collection is enabled by default. A value stored
 * under "firebase_data_collection_default_enabled" in a per-session preferences file takes
 * priority. Otherwise the same key in the app manifest's meta-data is used, and the result is true
 * when neither has it. The preferences live in device-protected storage.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public final class DataCollectionPreference {
    public final SharedPreferences preferences;
    public final boolean enabled;

    public DataCollectionPreference(Context context, String sessionId, Publisher subscriber) {
        context = ContextCompat.createDeviceProtectedStorageContext(context);
        StringBuilder sb = new StringBuilder();
        sb.append("com.google.firebase.common.prefs:");
        sb.append(sessionId);

        // The file name joins a fixed prefix with sessionId, so each session id gets its own file.
        // Mode 0 is MODE_PRIVATE.
        this.preferences = context.getSharedPreferences(sb.toString(), 0);

        boolean isEnabled = true;
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            isEnabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // No stored choice: fall back to the manifest meta-data, enabled when absent
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it, appInfo.metaData would
                    // not be filled in.
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 128);

                    if (appInfo != null) {
                        BaseBundle metaData = appInfo.metaData;

                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            isEnabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        this.enabled = isEnabled;
    }

    public synchronized boolean isEnabled() {
        return this.enabled;
    }
}
