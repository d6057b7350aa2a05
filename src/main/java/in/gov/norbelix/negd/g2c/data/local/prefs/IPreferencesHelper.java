package in.gov.norbelix.negd.g2c.data.local.prefs;

/**
 * The plain preference store of the Java screens: string values by key, and a wipe. AppDataManager
 * reaches AppPreferencesHelper through it.
 */
public interface IPreferencesHelper {

    String getStringPreference(String key, String defaultValue);

    void writeStringPreference(String key, String value);

    void deleteAllPreference();
}
