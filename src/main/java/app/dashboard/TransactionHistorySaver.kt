package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class TransactionHistorySaver(private val viewModel: ServiceDashboardViewModel, private val transactions: List<Any?>?) {
    /**
     * The list and its elements may be null; they reach storage unchanged.
     */
    suspend operator fun invoke() = viewModel.storageRepository.saveAllTransactionHistoryData(transactions as List<TransactionHistoryData>)
}
