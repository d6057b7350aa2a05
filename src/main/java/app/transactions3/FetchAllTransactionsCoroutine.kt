/*
 * Reads all stored transaction-history records through the view model's storage repository and
 * returns them, suspending until the repository answers.
 */
package app.transactions3

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.transactionlist.TransactionHistoryListViewModel

suspend fun fetchAllTransactions(
    viewModel: TransactionHistoryListViewModel,
): List<TransactionHistoryData> {
    return viewModel.storageRepository.getAllTransactionHistory()
}
