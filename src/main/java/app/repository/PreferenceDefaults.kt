package app.repository

// Default value is null; the call goes to AppRepository's implementation
fun StorageRepository.getEncryptedStringPreference(key: String, defaultValue: String? = null): String? {
    // Throws ClassCastException if this StorageRepository is not an AppRepository.
    return (this as AppRepository).getEncryptedStringPreference(key, defaultValue)
}

// Default value is null; the call goes to AppRepository's implementation
fun StorageRepository.getStringSharedPreference(key: String, defaultValue: String? = null): String? {
    // Same cast rule as above applies.
    return (this as AppRepository).getStringSharedPreference(key, defaultValue)
}
