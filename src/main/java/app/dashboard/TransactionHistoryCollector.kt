/*
 * Collects the transaction history response and publishes it to liveDataMyTransactionsList. For
 * status ordinal 0 it decrypts the string payload into a typed response, keeps the other
 * transactions, sorts them by date and posts them. For ordinal 1 it posts an empty list, and any
 * other status is ignored.
 */
package app.dashboard

import app.api.Resource
import app.api.SuccessResource
import app.services2.findOtherTransactions
import app.services2.getDateSortedList
import app.ui.ExceptionUtils
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class TransactionHistoryCollector(private val viewModel: ServiceDashboardViewModel) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                try {
                    // A payload that contains "Error 403" is skipped entirely, so nothing is
                    // posted and observers keep the previous value.
                    if (!(resource?.data as String).contains("Error 403")) {
                        // TypeToken keeps the generic parameters, so the decrypted payload is
                        // built as WsCoreApiCommonResponse<TransactionPdData> rather than a raw
                        // type.
                        val type = object : TypeToken<WsCoreApiCommonResponse<TransactionPdData>>() {}.type
                        val data = ResponseUtils.getEncryptedResponseClass(resource?.data as String, type) as WsCoreApiCommonResponse<TransactionPdData>
                        // pd is asserted non-null, so a null pd throws and lands in the catch with
                        // nothing posted. A null fetchUserService yields null, which becomes an
                        // empty list below.
                        val list = data.pd!!.fetchUserService?.let {
                            it.findOtherTransactions()
                        }
                        val serviceDashboardViewModel = viewModel
                        // postValue lets this run off the main thread, and LiveData hands the
                        // value to observers later.
                        serviceDashboardViewModel.liveDataMyTransactionsList.postValue(
                            SuccessResource((list ?: emptyList()).getDateSortedList())
                        )
                    }
                } catch (e: Exception) {
                    // Any parse or cast failure is only logged, and observers get no update for
                    // this emission.
                    ExceptionUtils.printException(e)
                }
            }
            1 -> {
                // Ordinal 1 still posts a SuccessResource, carrying an empty list, so observers
                // see no transactions rather than an error state.
                viewModel.liveDataMyTransactionsList.postValue(
                    SuccessResource(emptyList<TransactionHistoryData>())
                )
            }
            else -> {}
        }
    }
}
