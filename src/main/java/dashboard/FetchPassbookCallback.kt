package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the EPFO balance of [details] again, with its stored token.
 */
class FetchPassbookCallback(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val details: EpfoPassbookDetails
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.fetchEpfoPassbookBalance(details, null)
    }
}
