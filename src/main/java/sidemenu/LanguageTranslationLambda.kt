/*
 * Requests a language translation and collects the returned flow with a
 * LanguageTranslationCollector, which receives the activity, the optional container, the dialog
 * and this view model.
 */
package sidemenu

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.LanguageTranslationLambda(
            it: LanguageTranslationRequest,
            activity: FragmentActivity,
            container: ViewGroup?,
            dialog: Dialog
        ): Unit {
            val langData = apiRepository.languageTranslation(it)
            // collect suspends until the flow completes, so this function does not return while
            // results are still arriving.
            langData.collect(
                LanguageTranslationCollector(
                    activity,
                    container,
                    dialog,
                    this,
                )
            )
        }
