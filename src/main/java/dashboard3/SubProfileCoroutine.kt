/*
 * Requests sub-profile details with the given common params and collects the flow into a
 * FetchProfileCollector built from the view model and context.
 */
package dashboard3

import dashboard.collectAsResources

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import app.repository.UmangRepository

/**
 * The cast throws ClassCastException if apiRepository is not an UmangRepository.
 */
suspend fun subProfileCoroutine(viewModel: HomeDashboardActivityViewModel, params: CommonParams, context: Context) {
    (viewModel.apiRepository as UmangRepository).getSubProfileDetails(params).collectAsResources(FetchProfileCollector(viewModel, context))
}
