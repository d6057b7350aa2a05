/*
 * Runs the transaction-history request and passes each emission, converted with toResource, to a
 * TransactionHistoryCollector. The call suspends until the flow completes. apiRepository must be
 * an UmangRepository, or the cast throws ClassCastException.
 */
package app.transactions2

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel

suspend fun TransactionListFragmentViewModel.fetchTransactionHistory(body: TransactionHistoryRequest, context: Context) {
    (apiRepository as UmangRepository).getTransactionHistory(body).map { it.toResource() }.collect(TransactionHistoryCollector(this, context))
}
