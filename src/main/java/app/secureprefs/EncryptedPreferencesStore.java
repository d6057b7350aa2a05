/*
 * Keeps string preferences in a file encrypted through Armadillo and moves a fixed set of string
 * entries from it into another SharedPreferences. The constructor builds the encrypted store once.
 * The getter reads single values from it. Migration reads every listed key through that getter,
 * writes the values to the target, and then clears this store.
 */
package app.secureprefs;

import android.content.Context;
import android.content.SharedPreferences;

import at.favre.lib.armadillo.Armadillo;
import at.favre.lib.armadillo.ArmadilloSharedPreferences;

import java.util.Map;

public final class EncryptedPreferencesStore implements EncryptedPreferencesStore2 {

    public final ArmadilloSharedPreferences encryptedPreferences;

    public EncryptedPreferencesStore(Context  mContext, String prefFileName) {
        // The store's encryption is bound to a fingerprint taken from the context, uses PBKDF2 key
        // stretching and its own SecureRandom, and has KitKat support turned on.
        this.encryptedPreferences = Armadillo.create(mContext, prefFileName)
                .encryptionFingerprint(mContext)
                .keyStretchingFunction(new at.favre.lib.armadillo.PBKDF2KeyStretcher())
                .secureRandom(new java.security.SecureRandom())
                .enableKitKatSupport(true)
                .build();
    }
    /**
     * Get encrypted string preference.
     *
     * @param key          the preference key name
     * @param defaultValue this value will be returned if key does not exist yet
     * @return the stored preference value
     */
    @Override
    public String getEncryptedStringPreference(String key, String defaultValue) {
        String data;

        // If the store is missing, this returns null rather than the caller's default.
        if (encryptedPreferences != null) {
                // Armadillo returns defaultValue when the key is absent, so getString("n_d_k", "")
                // gives "" for a key that was never written.
                data = encryptedPreferences.getString(key, defaultValue);
                return data;
        }
        return null;
    }

    /**
     * Copies the stored values into the given preferences and clears this store.
     */
    @Override
    public void migratePreferences(SharedPreferences encryptedSharedPreferences) {
        if (encryptedPreferences != null) {
            Map<String, ?> all = encryptedPreferences.getAll();
            // With no stored entries, the target is left untouched and the store is not cleared.
            if (all == null || all.isEmpty()) {
                return;
            }

            SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
            // Each key is read with an empty default, so a key absent here is still written to the
            // target as "" and replaces any value the target held under that name.
            editor.putString("n_u_s", getEncryptedStringPreference("n_u_s", ""));
            editor.putString("n_u_x_k", getEncryptedStringPreference("n_u_x_k", ""));
            editor.putString("n_u_md_s", getEncryptedStringPreference("n_u_md_s", ""));
            editor.putString("n_u_mp_s", getEncryptedStringPreference("n_u_mp_s", ""));
            editor.putString("n_w_a", getEncryptedStringPreference("n_w_a", ""));
            editor.putString("n_d_s", getEncryptedStringPreference("n_d_s", ""));
            editor.putString("n_d_x", getEncryptedStringPreference("n_d_x", ""));
            editor.putString("n_d_m", getEncryptedStringPreference("n_d_m", ""));
            editor.putString("n_u_k", getEncryptedStringPreference("n_u_k", ""));
            editor.putString("n_c_k", getEncryptedStringPreference("n_c_k", ""));
            editor.putString("n_d_k", getEncryptedStringPreference("n_d_k", ""));
            editor.putString("PrefUserInfo", getEncryptedStringPreference("PrefUserInfo", ""));
            editor.putString("PrefDigiAccessToken", getEncryptedStringPreference("PrefDigiAccessToken", ""));
            editor.putString("PrefDigiRefreshToken", getEncryptedStringPreference("PrefDigiRefreshToken", ""));
            editor.putString("PrefDigiUsername", getEncryptedStringPreference("PrefDigiUsername", ""));
            editor.putString("PrefDigiPass", getEncryptedStringPreference("PrefDigiPass", ""));
            editor.putString("PrefDigiLoginCode", getEncryptedStringPreference("PrefDigiLoginCode", ""));
            editor.putString("pref_w_i_p_a", getEncryptedStringPreference("pref_w_i_p_a", ""));
            // apply() commits to the in-memory target at once and writes to disk in the
            // background.
            editor.apply();

            // The source is cleared only after the target edit has been applied, so the values are
            // copied before they are erased.
            SharedPreferences.Editor clearEditor = encryptedPreferences.edit();
            if (clearEditor != null) {
                SharedPreferences.Editor clearedEditor = clearEditor.clear();
                if (clearedEditor != null) {
                    clearedEditor.apply();
                }
            }
        }
    }
}
