package app.secureprefs;

/**
 * The type the repositories keep their encrypted store in; {@link EncryptedPreferencesStore} is
 * the store.
 */
public interface EncryptedPreferencesStore2 extends EncryptedPreferences {
}
