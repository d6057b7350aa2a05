package app.api

/**
 * Build-time settings of the language services. The Bhashini authorization key ships empty: the
 * app takes the one the server hands out (stored as "pref_bhashini_transliteration_authorization").
 */
object AppConfig {
    const val BHASHINI_AUTH_KEY = ""
}
