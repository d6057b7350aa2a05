/*
 * Declares string read and write, deletion of all entries, access to the underlying
 * SharedPreferences, and migration into another SharedPreferences.
 */
package app.secureprefs;

import android.content.SharedPreferences;

public interface SecurePreferences {

    public String getStringPreference(String key, String defaultValue);
    public void writeStringPreference(String key, String value);
    public void deleteAllPreference();
    public SharedPreferences getSharedPreferences();
    public void migratePreferences(SharedPreferences encryptedSharedPreferences);
}
