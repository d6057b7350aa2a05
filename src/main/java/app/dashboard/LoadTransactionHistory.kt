package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class LoadTransactionHistory(
    private val viewModel: ServiceDashboardViewModel,
    private val request: TransactionHistoryRequest
) {

    /**
     * Suspends until the history flow completes; every emission is handled by
     * TransactionHistoryCollector.
     */
    suspend operator fun invoke() {
        viewModel.apiRepository.getTransactionHistory(request).collect(TransactionHistoryCollector(viewModel))
    }
}
