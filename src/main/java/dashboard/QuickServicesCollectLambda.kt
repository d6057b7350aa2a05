/*
 * Coroutine body that fetches quick services from the view model's API repository, cast to
 * UmangRepository, and collects them through collectAsResources with a QuickServicesEmitter bound
 * to the same view model.
 */
package dashboard

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class QuickServicesCollectLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.apiRepository as UmangRepository)
            .getQuickServices()
            .collectAsResources(QuickServicesEmitter(viewModel))
    }
}
