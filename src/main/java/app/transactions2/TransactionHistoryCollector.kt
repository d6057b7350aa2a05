/*
 * Turns transaction-history results into view-model LiveData updates. Loading emissions are
 * ignored. A success clears the loader and parses the payload into a sorted list, which feeds the
 * full list, the track/download grouping and the filter. An error clears the loader and posts an
 * error for the fragment to show.
 */
package app.transactions2

import android.content.Context
import app.api.Resource
import app.services2.findOtherTransactions
import app.services2.getDateSortedList
import app.ui.ExceptionUtils
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class TransactionHistoryCollector(
    private val viewModel: TransactionListFragmentViewModel,
    private val context: Context
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                // Do nothing
            }

            Resource.Status.SUCCESS -> {
                viewModel.loaderLiveData.postValue(false)
                try {
                    // If the body contains "Error 403", only the loader is cleared and no list is
                    // posted. A null or non-text body throws here and is handled by the catch
                    // below.
                    if (!(value.data!! as CharSequence).contains("Error 403")
                    ) {
                        // The anonymous TypeToken subclass keeps the nested generic type at
                        // runtime, so the parser knows to build TransactionPdData.
                        val type = object : TypeToken<WsCoreApiCommonResponse<TransactionPdData>>() {}.type
                        val apiResponse = ResponseUtils.getDecryptedResponseClass<Any>(
                            value.data as String,
                            type,
                            context
                        ) as WsCoreApiCommonResponse<TransactionPdData>
                        // A missing pd or fetchUserService gives an empty list instead of null.
                        val fetchUserServices = apiResponse.pd?.fetchUserService?.let { userServices ->
                            userServices.findOtherTransactions()
                        } ?: listOf()
                        val sortedTransactionList = fetchUserServices.getDateSortedList()
                        // The same sorted list is posted as the full list, grouped for
                        // track/download details, and passed to filterList with an empty query.
                        viewModel.transactionListLiveData.postValue(sortedTransactionList)
                        viewModel.groupTransactionTrackDownloadDetails(sortedTransactionList)
                        viewModel.filterList("", sortedTransactionList)
                    }
                } catch (ex: Exception) {
                    ExceptionUtils.printException(ex)
                    // Any parse or cast failure still posts an empty list and an empty filter
                    // result, so observers always receive a result.
                    viewModel.transactionListLiveData.postValue(listOf())
                    viewModel.filterList("", listOf())
                }
            }

            Resource.Status.ERROR -> {
                viewModel.handleError(value.errorApiResponse?.errorCode ?: 0)
                viewModel.loaderLiveData.postValue(false)
                // When errorApiResponse is null, a new ErrorApiResponse with code 0 is posted, and
                // handleError also receives 0.
                viewModel.errorLiveData.postValue(
                    value.errorApiResponse ?: ErrorApiResponse(value.errorApiResponse?.errorCode ?: 0)
                )
            }
        }
    }
}
