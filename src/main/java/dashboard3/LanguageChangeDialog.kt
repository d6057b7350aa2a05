/*
 * Asks the user to confirm a language switch when invoked with profile data. The target locale
 * comes from the data's language, and the current locale comes from "PrefSelectedLocale",
 * defaulting to "en". Both names fill the dialog message. Yes clears the translated user name,
 * applies the new locale and restarts the app. Cancel asks the view model to update the selected
 * language.
 */
package dashboard3

import app.helpers.changeAppLocale
import app.helpers.getDeviceLanguageCode
import app.helpers.getLanguageNameFromLocaleName
import app.helpers.restartApp
import app.ui.showAlertDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

internal class LanguageChangeDialog(
    private val activity: HomeDashboardActivity,
) : (GeneralPdData?) -> Unit {
    override fun invoke(data: GeneralPdData?) {
        // A null data object passes a null language into getDeviceLanguageCode.
        val localeName = getDeviceLanguageCode(data?.lang)
        val fromLang =
            getLanguageNameFromLocaleName(
                activity,
                activity.viewModel.getStringSharedPref(
                    "PrefSelectedLocale",
                    "en",
                ),
            )
        val toLang =
            getLanguageNameFromLocaleName(
                activity,
                localeName,
            )

        // The two boolean flags of the dialog keep their default values
        activity.showAlertDialog(
            activity.getString(R.string.language_setting_change_dialog_change_message, fromLang, toLang),
            activity.getString(R.string.yes),
            activity.getString(R.string.cancel),
            onPositiveClick = {
                activity.viewModel.setStringSharedPref("pref_user_name_translated", "")
                activity.changeAppLocale(
                    localeName,
                    activity.viewModel,
                )
                activity.restartApp(activity.viewModel)
            },
            onNegativeClick = {
                activity.viewModel.updateSelectedLanguage(activity)
            },
        )
    }
}
