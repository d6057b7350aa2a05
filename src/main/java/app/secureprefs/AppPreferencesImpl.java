package app.secureprefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain string preferences in the private SharedPreferences file named by prefFileName. This is
 * the store the repositories read and write; the older stores migrate into it.
 */
public final class AppPreferencesImpl implements SecurePreferences {

    public final SharedPreferences preferences;

    public AppPreferencesImpl(Context context, String prefFileName) {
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

    /**
     * Clears every value but biometric login's (pref_biometric_*): it outlives a logout, so the login screen can
     * offer it to the user who set it up (account deletion and a new MPIN clear it themselves).
     */
    @Override
    public void deleteAllPreference() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (!key.startsWith("pref_biometric_")) editor.remove(key);
        }
        editor.apply();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /**
     * Copies every string value into the given preferences. This store keeps its values.
     */
    @Override
    public void migratePreferences(SharedPreferences encryptedSharedPreferences) {
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        for (java.util.Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        editor.apply();
    }
}
