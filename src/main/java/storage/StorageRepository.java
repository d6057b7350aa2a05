package storage;

/** Reading the app's stored settings: the plain preferences and the encrypted ones. */
public interface StorageRepository {

    String getStringSharedPreference(String key, String defValue);

    String getEncryptedStringPreference(String key, String defValue);
}
