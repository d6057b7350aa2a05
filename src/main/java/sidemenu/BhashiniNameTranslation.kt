package sidemenu

import androidx.lifecycle.viewModelScope
import app.login.TransliterationCollector
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Transliterates profile names into the app language through Bhashini. The results are kept in
 * preferences ("pref_sub_profile_names_translated" with the locale they were made for); with
 * [fromPrefs] a stored result for the same locale and the same number of names is used without a
 * call. [translationCallback] gets the names in the order given, or is not called when the call
 * gives nothing.
 */
suspend fun BaseViewModel.getBhashiniTranslatedName(
    names: Array<String>,
    translationCallback: suspend (Array<String>?) -> Unit,
    fromPrefs: Boolean = false
) {
    val locale = getStringSharedPref("PrefSelectedLocale", "en")
    if (fromPrefs && getStringSharedPref("pref_sub_profile_last_translated_locale", "") == locale) {
        val stored = getStringSharedPref("pref_sub_profile_names_translated", "")
        if (stored.isNotEmpty()) {
            val list: List<String>? = try {
                Gson().fromJson(stored, object : TypeToken<List<String>>() {}.type)
            } catch (e: Exception) {
                null
            }
            if (list != null && list.size == names.size) {
                translationCallback(list.toTypedArray())
                return
            }
        }
    }
    var translated: List<String>? = null
    TransliterationCollector(this, names, true, "pref_sub_profile_names_translated", locale) {
        translated = it
    }.run()
    translated?.let { translationCallback(it.toTypedArray()) }
}

/**
 * Transliterates the user's own name into the app language and stores it as
 * "pref_user_name_translated", which the side menu and the home screen show.
 */
fun BaseViewModel.getBhashiniTranslatedName(name: String) {
    if (name.isBlank()) return
    val locale = getStringSharedPref("PrefSelectedLocale", "en")
    viewModelScope.launch {
        TransliterationCollector(this@getBhashiniTranslatedName, arrayOf(name), false, "pref_user_name_translated", locale) {}.run()
    }
}
