package app.secureprefs;

import android.content.SharedPreferences;

/**
 * The encrypted preference store as the repositories see it: read one value, or hand every value
 * over to another SharedPreferences.
 */
public interface EncryptedPreferences {

    public String getEncryptedStringPreference(String key, String defaultValue);
    public void migratePreferences(SharedPreferences encryptedSharedPreferences);
}
