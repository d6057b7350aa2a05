/*
 * Fetches transaction history for the given request, maps each emission to a Resource and hands it
 * to TransactionHistoryCollector. The cast throws unless the view model's API repository is that
 * concrete repository type.
 */
package app.dashboard

import kotlinx.coroutines.flow.map
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class LoadTransactionHistory(
    private val viewModel: ServiceDashboardViewModel,
    private val request: TransactionHistoryRequest
) {

    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).getTransactionHistory(request).map { it.toResource() }.collect(TransactionHistoryCollector(viewModel))
    }
}
