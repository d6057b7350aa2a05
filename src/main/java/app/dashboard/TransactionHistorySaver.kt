package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class TransactionHistorySaver(private val viewModel: ServiceDashboardViewModel, private val transactions: List<Any?>?) {
    /**
     * The list and its elements may be null; the elements reach storage unchanged, a null list as an empty one.
     */
    suspend operator fun invoke() = viewModel.storageRepository.saveAllTransactionHistoryData(transactions.orEmpty() as List<TransactionHistoryData>)
}
