/*
 * Sends the given profile data as a session update and collects the result with
 * ProfileUpdateCollector. Unlike the notification fetchers, nothing here catches exceptions, so
 * they reach the caller.
 */
package dashboard3

import dashboard.collectAsResources

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun sessionUpdater(
    viewModel: HomeDashboardActivityViewModel,
    generalPdData: GeneralPdData,
) {
    val flow = (viewModel.apiRepository as UmangRepository).updateSession(generalPdData)

    flow.collectAsResources(
        ProfileUpdateCollector(viewModel),
    )
}
