package extensions

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * The user's profile as the app store's review calls send it (header "profile"): name, mobile
 * number and email of the stored profile; empty values for a guest.
 */
fun BaseViewModel.getGovInProfileJson(): String {
    val profile = getUserGeneralPdData()
    return Gson().toJson(
        mapOf(
            "name" to profile.nam,
            "mobileNumber" to userMobile,
            "email" to (profile.email ?: getStringSharedPref("PrefUserEmail", ""))
        )
    )
}

/** The text without any whitespace ("My App" -> "MyApp"), for file names. */
fun removeEmptySpaces(text: String): String = text.replace(Regex("\\s+"), "")
