/*
 * Runs the transaction history detail request on the repository and feeds each emitted result to a
 * collector that updates the view model. fetch suspends until the flow completes.
 */
package app.applications

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import app.api.Resource
import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityViewModel

class TransactionHistoryFetcher(
    private val viewModel: ApplicationDetailsActivityViewModel,
    private val request: TransactionHistoryDetailRequest,
    private val context: Context
) {
    suspend fun fetch() {
        // The cast throws ClassCastException if the view model's repository is not an
        // UmangRepository.
        val flow = (viewModel.apiRepository as UmangRepository)
            .getTransactionHistoryDetail(request)
        // Each item is converted with toResource and cast unchecked to a string resource, the type
        // the collector expects.
        flow.map { it.toResource() as Resource<String> }.collect(
            TransactionHistoryCollector(viewModel, context)
        )
    }
}
