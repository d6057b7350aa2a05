package dashboard3

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import repository.ApiRepositoryImpl

/**
 * The collector gets both the view model and the context. The cast throws unless apiRepository is
 * ApiRepositoryImpl.
 */
suspend fun subProfileCoroutine(viewModel: HomeDashboardActivityViewModel, params: CommonParams, context: Context) {
    (viewModel.apiRepository as ApiRepositoryImpl).getSubProfileDetails(params).collect(FetchProfileCollector(viewModel, context))
}
