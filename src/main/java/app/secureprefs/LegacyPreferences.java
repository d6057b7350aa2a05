package app.secureprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The preference file of earlier versions of the app. It is only read once more, to move its
 * values into the current store, and is cleared after that.
 */
public final class LegacyPreferences implements SecurePreferences {

    public final SharedPreferences preferences;

    public LegacyPreferences(Context context, String prefFileName) {
        this.preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getStringPreference(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void writeStringPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void deleteAllPreference() {
        preferences.edit().clear().apply();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /**
     * Copies the string values into the given preferences, then clears this file. An empty file
     * writes nothing, so a second migration changes nothing.
     */
    @Override
    public void migratePreferences(SharedPreferences encryptedSharedPreferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (entry.getValue() instanceof String) {
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        editor.apply();
        preferences.edit().clear().apply();
    }
}
