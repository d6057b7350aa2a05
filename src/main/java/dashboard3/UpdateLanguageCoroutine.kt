/*
 * Sends a language update built from freshly initialised common params and collects the response
 * flow with the shared LanguageUpdateCollector.
 */
package dashboard3

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import app.repository.UmangRepository

suspend fun updateLanguageCoroutine(context: Context, viewModel: HomeDashboardActivityViewModel) {
    val params = CommonParams()
    // The params must be filled in here before updateLanguage reads them.
    params.initCommonParams(context, viewModel.storageRepository)

    (viewModel.apiRepository as UmangRepository).updateLanguage(params).collect(LanguageUpdateCollector)
}
