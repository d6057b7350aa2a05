/*
 * Loads transaction history from the local database into the view model. It posts the full list,
 * refilters it with an empty query, and then hides the loader.
 */
package app.transactions3

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.transactionlist.TransactionHistoryListViewModel

suspend fun loadCachedTransactions(viewModel: TransactionHistoryListViewModel) {
    try {
        // A null result from the database is treated as an empty list.
        val transactionHistoryList: List<TransactionHistoryData> =
            viewModel.getTransactionHistoryListFromDb() ?: emptyList()
        viewModel.transactionListLiveData.postValue(transactionHistoryList)
        viewModel.filterServiceList("", transactionHistoryList)
        viewModel.loaderLiveData.postValue(false)
    } catch (e: Exception) {
        viewModel.loaderLiveData.postValue(false)
    }
}
