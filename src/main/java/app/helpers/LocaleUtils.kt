/*
 * Maps between the app's stored language codes, device locale strings, Bhashini codes and the
 * language picker's list entries. A selected code is resolved to an index in a fixed 23-language
 * order, and getLanguageArraylist uses that same order to mark which entry is selected. The picker
 * shows English in every case and adds each other language only when its remote language config
 * says it is enabled. For two languages, "as" and "or", the code has a reversed form ("sa", "ro"):
 * getSelectedLocale and getReverseLanguageCode produce it, getDeviceLanguageCode turns it back,
 * and getLanguageNameFromLocaleName accepts both forms.
 */
package app.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.helpers.FontUtils.getFontScaleConfig
import app.files.LocaleHelper
import app.files.setUserLocale
import app.remoteconfig.RemoteConfigHelper
import app.ui.printException
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import org.json.JSONObject
import java.util.Locale

/**
 * Reads the app-wide UmangApplication.languageCode and returns it in reversed form for "as" and
 * "or". A null, blank or failing read gives "en".
 */
fun getSelectedLocale(): String {
    return try {
        // A null code becomes "en" here, so the blank check below only has to catch empty or
        // whitespace-only values.
        val language = UmangApplication.languageCode ?: "en"
        if (language.isNotBlank()) {
            // The match ignores case but the result does not keep it: "AS" gives "sa", "Or" gives
            // "ro", and any other code such as "hi" is returned exactly as stored.
            if (language.equals("as", true)) "sa"
            else if (language.equals("or", true)) "ro"
            else language
        } else {
            "en"
        }
    } catch (e: Exception) {
        // On any exception the error is logged and "en" is returned, so callers always get a
        // non-null code.
        e.printException()
        "en"
    }
}

/**
 * @return selected language
 */
fun String.getSelectedLocale(): String {
    // Applies the same mapping as the no-argument getSelectedLocale to the receiver string: blank
    // gives "en", "as"/"or" (any case) give "sa"/"ro", and anything else is returned as is. For a
    // non-null receiver the result matches getReverseLanguageCode.
    return try {
        if (isBlank()) {
            "en"
        } else if (equals("as", true)) {
            "sa"
        } else if (equals("or", true)) {
            "ro"
        } else {
            this
        }
    } catch (e: Exception) {
        e.printException()
        "en"
    }
}

/**
 * Looks up a drawable resource id by its field name in the generated R.drawable class, using
 * reflection, so the name must exactly match a resource file name.
 */
fun getDrawableId(name: String): Int {

    return try {
        val targetDrawables = R.drawable::class.java
        val field = targetDrawables.getDeclaredField(name)
        // The R.drawable fields are static, so the object passed to getInt is ignored and the
        // field's int value is read directly.
        field.getInt(field)
    } catch (ex: Exception) {
        // An unknown name throws NoSuchFieldException, which is logged. The method then returns
        // -1, and callers receive that value as the icon id.
        ex.printException()
        -1
    }
}


/**
 * Resolves a language to its position in the fixed list below and returns a one-entry map from
 * that index to the resolved code. The explicit localeName is used when it is non-empty; otherwise
 * the device's configured locale is used.
 */
fun getLocaleIndexMap(context: Context, localeName: String?): HashMap<Int, String> {
    // The order of this list sets the index of each language, and getLanguageArraylist relies on
    // the same numbers (0 for "en" up to 22 for "bo") when it calls isSameIndex.
    val locList: MutableList<String> = ArrayList()
    locList.add("en")
    locList.add("hi")
    locList.add("as")
    locList.add("bn")
    locList.add("gu")
    locList.add("kn")
    locList.add("ml")
    locList.add("mr")
    locList.add("or")
    locList.add("pa")
    locList.add("ta")
    locList.add("te")
    locList.add("ur")
    locList.add("sk")
    locList.add("ne")
    locList.add("ma")
    locList.add("mi")
    locList.add("si")
    locList.add("sn")
    locList.add("ko")
    locList.add("ka")
    locList.add("dg")
    locList.add("bo")
    // Locale.toString gives strings such as "en_IN" or "hi", which is why the checks below test
    // with contains rather than equality.
    var loc: String = context.resources.configuration.locale.toString()
    // The raw device string is kept aside as the fallback for when no known code is found in the
    // chosen string.
    val deviceLocale = loc
    val locIndexMap = HashMap<Int, String>()
    // A non-empty localeName replaces the device locale as the string to resolve. Null or ""
    // leaves the device value in place.
    if (!localeName.isNullOrEmpty()) {
        loc = localeName
    }

    // The first code found anywhere in the string wins, so the order of checks matters. "en_IN"
    // stops at "en", and "ta_IN" passes every earlier check and becomes "ta". A string containing
    // two codes resolves to the one checked earlier.
    if (loc.contains("en")) {
        loc = "en"
    } else if (loc.contains("hi")) {
        loc = "hi"
    } else if (loc.contains("as")) {
        loc = "as"
    } else if (loc.contains("bn")) {
        loc = "bn"
    } else if (loc.contains("gu")) {
        loc = "gu"
    } else if (loc.contains("kn")) {
        loc = "kn"
    } else if (loc.contains("ml")) {
        loc = "ml"
    } else if (loc.contains("mr")) {
        loc = "mr"
    } else if (loc.contains("or")) {
        loc = "or"
    } else if (loc.contains("pa")) {
        loc = "pa"
    } else if (loc.contains("ta")) {
        loc = "ta"
    } else if (loc.contains("te")) {
        loc = "te"
    } else if (loc.contains("ur")) {
        loc = "ur"
    } else if (loc.contains("sk")) {
        loc = "sk"
    } else if (loc.contains("ne")) {
        loc = "ne"
    } else if (loc.contains("ma")) {
        loc = "ma"
    } else if (loc.contains("mi")) {
        loc = "mi"
    } else if (loc.contains("si")) {
        loc = "si"
    } else if (loc.contains("sn")) {
        loc = "sn"
    } else if (loc.contains("ko")) {
        loc = "ko"
    } else if (loc.contains("ka")) {
        loc = "ka"
    } else if (loc.contains("dg")) {
        loc = "dg"
    } else if (loc.contains("bo")) {
        loc = "bo"
    } else {
        // When no known code is found, loc goes back to the unmodified device string. This holds
        // even if an explicit localeName was supplied.
        loc = deviceLocale
    }

    // -1 remains the index when loc contains none of the listed codes.
    var selectedLanguage = -1
    // Takes the first list position whose code is a substring of loc. For example, "ta" first
    // matches at position 10, and the loop stops there.
    for (index in locList.indices) {
        if (loc.contains(locList[index])) {
            selectedLanguage = index
            break
        }
    }
    /*eng=0
    * hindi=1
    * asaamese=2
    * bengali=3
    * gujrati=4
    * kannada=5
    * malayalam=6
    * marathi=7
    * odia=8
    * punjabi=9
    * tamil=10
    * telugu=11
    * urdu=12
    * saskrit=13
    * nepali=14
    * manipur=15
    * maithli=16
    * sindhi=17
    * santhali=18
    * kokani=19
    * kasmiri=20
    * Dogri=21
    * Bodo=22
    * */
    locIndexMap[selectedLanguage] = loc

    // The map always has exactly one entry. For a device locale of "fr_FR" and no localeName, no
    // check matches, so the result is {-1: "fr_FR"}.
    return locIndexMap
}

/**
 * Compares a fixed position from the language order with the selected index from
 * getLocaleIndexMap. An index of -1 never matches any of 0 to 22.
 */
fun isSameIndex(index: Int, languageIndex: Int): Boolean {
    return index == languageIndex
}

/**
 * Switches the app language: it saves the code through the view model, sets the JVM default
 * locale, and then hands the activity to LocaleHelper.setLocale with the same code.
 */
fun Activity.changeAppLocale(localeStr: String, baseViewModel: BaseViewModel) {
    // The code is saved before any locale objects are built, so the stored preference is updated
    // even if a later step throws.
    baseViewModel.setUserLocale(localeStr)
    // The code string is used as a bare language tag with no country part.
    val locale = Locale(localeStr)
    Locale.setDefault(locale)
    val res = resources
    // Changes are made on a copy, so the Configuration instance owned by the activity's resources
    // is not changed in place.
    val config = Configuration(res.configuration)
    config.setLocale(locale)
    // The font scale comes from FontUtils via the same view model, so the scale and the locale are
    // set together on this copy.
    config.fontScale = getFontScaleConfig(baseViewModel)
    LocaleHelper.setLocale(this, localeStr)
}

/**
 * @param deviceLanguageCode
 * @return Bhashini language code
 */
fun getBhashiniLanguageCode(deviceLanguageCode: String?): String {
    // Converts an app language code to a Bhashini language code: null or empty gives "en", "ko"
    // (any case) gives "gom", and any other value passes through unchanged.
    var deviceLanguageCode = deviceLanguageCode
    deviceLanguageCode = if (deviceLanguageCode.isNullOrEmpty()) {
        "en"
    } else if (deviceLanguageCode.equals("ko", true)) {
        "gom"
    } else {
        deviceLanguageCode
    }
    return deviceLanguageCode
}


/**
 * Reverses the "sa"/"ro" mapping made by getReverseLanguageCode and getSelectedLocale. For
 * example, getReverseLanguageCode("AS") gives "sa", and this function turns "sa" back into "as".
 * Null or empty input gives "en".
 */
fun getDeviceLanguageCode(deviceLanguageCode: String?): String {
    return try {
        if (deviceLanguageCode.isNullOrEmpty()) {
            "en"
        } else if (deviceLanguageCode.equals("sa", true)) {
            "as"
        } else if (deviceLanguageCode.equals("ro", true)) {
            "or"
        } else {
            deviceLanguageCode
        }
    } catch (e: Exception) {
        // Any exception is logged and "en" is returned, matching the fallback of the other code
        // converters in this document.
        e.printException()
        "en"
    }
}

/**
 * Builds the picker's language entries. English is always added; every other language is added in
 * the fixed index order, but only if the remote language config enables it. Exactly one entry is
 * flagged selected when the resolved index is 0 to 22.
 */
fun getLanguageArraylist(
    localeName: String?,
    context: Context,
    remoteConfig: RemoteConfig?
): ArrayList<LanguageData> {
    // The map from getLocaleIndexMap holds exactly one key, so element [0] is the selected index,
    // which may be -1.
    val selectedLangaugeidx = getLocaleIndexMap(context, localeName).keys.toTypedArray()[0]
    getLocaleIndexMap(context, localeName)[selectedLangaugeidx]
    val languageArraylist = ArrayList<LanguageData>()
    // English is added before any config is read. It is therefore present even when remoteConfig
    // is null or parsing the config fails.
    languageArraylist.add(
        LanguageData(
            "Eng",
            context.resources.getString(R.string.english),
            getDrawableId("ic_language1"),
            isSameIndex(0, selectedLangaugeidx),
            "en"
        )
    )
    // The remoteConfig argument is used only as a null check. The language JSON itself comes from
    // RemoteConfigHelper.getLanguageConfig.
    remoteConfig?.let { remoteConfig ->
        try {
            val config = RemoteConfigHelper.getLanguageConfig()
            lateinit var languageObj: JSONObject

            // Selects the staging ("stg") or production ("prod") language config
            if ("P".equals("S", true)) {
                languageObj = config.getJSONObject("stg")
            } else {
                // Later lookups all read from whichever environment object was assigned to
                // languageObj in the branch above.
                languageObj = config.getJSONObject("prod")
            }
            // optString returns "" when "status" is missing, so the language is then skipped. A
            // missing language key makes getJSONObject throw instead, which ends the whole block
            // at the catch.
            if (languageObj.getJSONObject("hi").optString("status").equals("true", true)) {

                // Each entry's isSameIndex position matches that language's index in
                // getLocaleIndexMap, so a selected index of 1 flags Hindi.
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.hindi),
                        "Hindi",
                        getDrawableId("ic_language_2"),
                        isSameIndex(1, selectedLangaugeidx),
                        "hi"
                    )
                )
            }
            if (languageObj.getJSONObject("as").optString("status").equals("true", true)) {

                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.assamese),
                        "Assamese",
                        getDrawableId("ic_language_3"),
                        isSameIndex(2, selectedLangaugeidx),
                        "as"
                    )
                )
            }
            if (languageObj.getJSONObject("bn").optString("status").equals("true", true)) {

                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.bengali),
                        "Bengali",
                        getDrawableId("ic_language_4"),
                        isSameIndex(3, selectedLangaugeidx),
                        "bn"
                    )
                )
            }
            if (languageObj.getJSONObject("gu").optString("status").equals("true", true)) {

                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.gujarati),
                        "Gujarati",
                        getDrawableId("ic_language_5"),
                        isSameIndex(4, selectedLangaugeidx),
                        "gu"
                    )
                )
            }
            if (languageObj.getJSONObject("kn").optString("status").equals("true", true)) {

                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.kannada),
                        "Kannada",
                        getDrawableId("ic_language_6"),
                        isSameIndex(5, selectedLangaugeidx),
                        "kn"
                    )
                )
            }
            if (languageObj.getJSONObject("ml").optString("status").equals("true", true)) {

                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.malayalam),
                        "Malayalam",
                        getDrawableId("ic_language_7"),
                        isSameIndex(6, selectedLangaugeidx),
                        "ml"
                    )
                )
            }
            if (languageObj.getJSONObject("mr").optString("status").equals("true", true)) {

                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.marathi),
                        "Marathi",
                        getDrawableId("ic_language_8"),
                        isSameIndex(7, selectedLangaugeidx),
                        "mr"
                    )
                )
            }
            // The entry keeps the plain code "or" rather than the reversed "ro" used elsewhere for
            // stored codes.
            if (languageObj.getJSONObject("or").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.oriya),
                        "Odia",
                        getDrawableId("ic_language_9"),
                        isSameIndex(8, selectedLangaugeidx),
                        "or"
                    )
                )
            }
            if (languageObj.getJSONObject("pa").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.punjabi),
                        "Punjabi",
                        getDrawableId("ic_language_10"),
                        isSameIndex(9, selectedLangaugeidx),
                        "pa"
                    )
                )
            }
            if (languageObj.getJSONObject("ta").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.tamil),
                        "Tamil",
                        getDrawableId("ic_language_11"),
                        isSameIndex(10, selectedLangaugeidx),
                        "ta"
                    )
                )
            }
            if (languageObj.getJSONObject("te").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.telugu),
                        "Telugu",
                        getDrawableId("ic_language_12"),
                        isSameIndex(11, selectedLangaugeidx),
                        "te"
                    )
                )
            }
            if (languageObj.getJSONObject("ur").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.urdu),
                        "Urdu",
                        getDrawableId("ic_language_13"),
                        isSameIndex(12, selectedLangaugeidx),
                        "ur"
                    )
                )
            }
            if (languageObj.getJSONObject("sk").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.sanskrit),
                        "Sanskrit",
                        getDrawableId("ic_language_14"),
                        isSameIndex(13, selectedLangaugeidx),
                        "sk"
                    )
                )
            }
            if (languageObj.getJSONObject("ne").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.nepali),
                        "Nepali",
                        getDrawableId("ic_language_15"),
                        isSameIndex(14, selectedLangaugeidx),
                        "ne"
                    )
                )
            }
            if (languageObj.getJSONObject("ma").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.manipuri),
                        "Manipuri",
                        getDrawableId("ic_language_16"),
                        isSameIndex(15, selectedLangaugeidx),
                        "ma"
                    )
                )
            }
            if (languageObj.getJSONObject("mi").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.maithli),
                        "Maithili",
                        getDrawableId("ic_language_17"),
                        isSameIndex(16, selectedLangaugeidx),
                        "mi"
                    )
                )
            }
            if (languageObj.getJSONObject("si").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.sindhi),
                        "Sindhi",
                        getDrawableId("ic_language_18"),
                        isSameIndex(17, selectedLangaugeidx),
                        "si"
                    )
                )
            }
            if (languageObj.getJSONObject("sn").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.santhali),
                        "Santhali",
                        getDrawableId("ic_language_19"),
                        isSameIndex(18, selectedLangaugeidx),
                        "sn"
                    )
                )
            }
            // The picker entry uses "ko"; getBhashiniLanguageCode maps this same code to "gom".
            if (languageObj.getJSONObject("ko").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.kokani),
                        "Konkani",
                        getDrawableId("ic_language_20"),
                        isSameIndex(19, selectedLangaugeidx),
                        "ko"
                    )
                )
            }
            if (languageObj.getJSONObject("ka").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.kasmiri),
                        "Kashmiri",
                        getDrawableId("ic_language_21"),
                        isSameIndex(20, selectedLangaugeidx),
                        "ka"
                    )
                )
            }
            if (languageObj.getJSONObject("dg").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.dogri),
                        "Dogri",
                        getDrawableId("ic_language_22"),
                        isSameIndex(21, selectedLangaugeidx),
                        "dg"
                    )
                )
            }
            if (languageObj.getJSONObject("bo").optString("status").equals("true", true)) {
                languageArraylist.add(
                    LanguageData(
                        context.resources.getString(R.string.bodo),
                        "Bodo",
                        getDrawableId("ic_language_23"),
                        isSameIndex(22, selectedLangaugeidx),
                        "bo"
                    )
                )
            }
        } catch (e: Exception) {
            // The failure is logged and not rethrown. Entries added before the failing key stay in
            // the list, so the picker can show English plus only some of the enabled languages.
            e.printException()
        }
    }

    // The list always holds at least the English entry.
    return languageArraylist
}


/**
 * Returns the localized display name for a code, using exact, case-sensitive matches.
 */
fun getLanguageNameFromLocaleName(context: Context, localeName: String?): String {
    // The nullable receiver uses Kotlin's null-safe String?.equals, so a null localeName matches
    // none of the branches and ends at the fallback.
    return if (localeName.equals("en")) {
        context.resources.getString(R.string.english)
    } else if (localeName.equals("hi")) {
        context.resources.getString(R.string.hindi)
    } else if (localeName.equals("as".reversed())) {
        context.resources.getString(R.string.assamese)
    } else if (localeName.equals("as")) {
        context.resources.getString(R.string.assamese)
    } else if (localeName.equals("bn")) {
        context.resources.getString(R.string.bengali)
    } else if (localeName.equals("gu")) {
        context.resources.getString(R.string.gujarati)
    } else if (localeName.equals("kn")) {
        context.resources.getString(R.string.kannada)
    } else if (localeName.equals("ml")) {
        context.resources.getString(R.string.malayalam)
    } else if (localeName.equals("mr")) {
        context.resources.getString(R.string.marathi)
    } else if (localeName.equals("or".reversed())) {
        context.resources.getString(R.string.oriya)
    } else if (localeName.equals("or")) {
        context.resources.getString(R.string.oriya)
    } else if (localeName.equals("pa")) {
        context.resources.getString(R.string.punjabi)
    } else if (localeName.equals("ta")) {
        context.resources.getString(R.string.tamil)
    } else if (localeName.equals("te")) {
        context.resources.getString(R.string.telugu)
    } else if (localeName.equals("ur")) {
        context.resources.getString(R.string.urdu)
    } else if (localeName.equals("sk")) {
        context.resources.getString(R.string.sanskrit)
    } else if (localeName.equals("ne")) {
        context.resources.getString(R.string.nepali)
    } else if (localeName.equals("ma")) {
        context.resources.getString(R.string.manipuri)
    } else if (localeName.equals("mi")) {
        context.resources.getString(R.string.maithli)
    } else if (localeName.equals("si")) {
        context.resources.getString(R.string.sindhi)
    } else if (localeName.equals("sn")) {
        context.resources.getString(R.string.santhali)
    } else if (localeName.equals("ko")) {
        context.resources.getString(R.string.kokani)
    } else if (localeName.equals("ka")) {
        context.resources.getString(R.string.kasmiri)
    } else if (localeName.equals("dg")) {
        context.resources.getString(R.string.dogri)
    } else if (localeName.equals("bo")) {
        context.resources.getString(R.string.bodo)
    } else {
        // Unknown, differently cased or null codes get the "select your language" prompt instead
        // of a language name.
        context.getString(R.string.select_your_language)
    }

}

/**
 * @param deviceLanguageCode
 * @return Reverse language code opposite than device default language like as --> sa
 */
fun getReverseLanguageCode(deviceLanguageCode: String?): String {
    // Produces the reversed "sa"/"ro" form of a code for "as"/"or" (any case). It returns "en" for
    // null or empty input and returns any other value unchanged; getDeviceLanguageCode undoes this
    // mapping.
    return try {
        if (deviceLanguageCode.isNullOrEmpty()) {
            "en"
        } else if (deviceLanguageCode.equals("as", true)) {
            "sa"
        } else if (deviceLanguageCode.equals("or", true)) {
            "ro"
        } else {
            deviceLanguageCode
        }
    } catch (e: Exception) {
        // Any exception is logged and "en" is returned.
        e.printException()
        "en"
    }
}
