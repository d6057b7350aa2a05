package storage;

/** Reading and writing the app's stored settings, plain and encrypted. */
public interface GovStoreStorage extends StorageRepository {

    void setStringSharedPreference(String key, String value);

    void writeEncryptedSharePreference(String key, String value);

    void writeEncryptedStringSharedPreference(String key, String value);
}
