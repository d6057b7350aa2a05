package in.gov.norbelix.negd.g2c.data.local.prefs;

/**
 * The secured preference store: tokens and other secrets, kept apart from the plain preferences
 * and written encrypted.
 */
public interface ISecuredPreferencesHelper {

    String getEncryptedStringPreference(String key, String defaultValue);

    void writeEncryptedStringPreference(String key, String value);

    void deleteSecuredPreference();
}
