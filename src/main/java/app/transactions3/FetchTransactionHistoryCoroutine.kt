/*
 * Requests transaction history from the API repository and casts each emitted response to a
 * string-typed Resource. It then passes every response to a TransactionStatusCollector, which
 * updates the view model's LiveData.
 */
package app.transactions3

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.transactionlist.TransactionHistoryListViewModel

suspend fun fetchTransactionHistory(
    viewModel: TransactionHistoryListViewModel,
    request: TransactionHistoryRequest,
) {
    val flow = viewModel.apiRepository.getTransactionHistory(request)
    // collect suspends until the flow completes.
    flow.map { it.toResource() as Resource<String> }.collect(TransactionStatusCollector(viewModel))
}
