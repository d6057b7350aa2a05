/*
 * Turns each transaction-history API response into LiveData updates on the view model. On success
 * it hides the loader and, unless the body contains "Error 403", parses the body into a common
 * response. That response's pd carries fetchUserService, which is posted date-sorted as both the
 * full and the filtered result. A parsing exception or an ERROR status posts an empty list
 * instead, and any other status is ignored.
 */
package app.transactions3

import app.api.Resource
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.transactionlist.TransactionHistoryListViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects [Resource] responses from the transaction-history API flow. */
class TransactionStatusCollector(
    private val viewModel: TransactionHistoryListViewModel,
) : FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                viewModel.loaderLiveData.postValue(false)
                try {
                    // A null body throws here, so it ends in the catch block, which posts an empty
                    // list.
                    val data = value.data!!
                    // A body containing the 403 text skips every list update, so the previous
                    // lists stay as they were.
                    if (!data.contains("Error 403")) {
                        val commonResponse =
                            ResponseUtils.getEncryptedResponseClass(
                                data,
                                TransactionPdResponseType().getType(),
                            ) as WsCoreApiCommonResponse<TransactionPdData>
                        // Each of the two calls builds its own mutable copy of fetchUserService,
                        // and a null fetchUserService counts as empty.
                        viewModel.transactionListLiveData.postValue(
                            viewModel.getDateSortedList(
                                ((commonResponse.pd as TransactionPdData).fetchUserService ?: emptyList()).toMutableList()
                            )
                        )
                        viewModel.filterServiceList(
                            "",
                            viewModel.getDateSortedList(
                                ((commonResponse.pd as TransactionPdData).fetchUserService ?: emptyList()).toMutableList()
                            ),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewModel.transactionListLiveData.postValue(
                        viewModel.getDateSortedList(mutableListOf()),
                    )
                    viewModel.filterServiceList(
                        "",
                        viewModel.getDateSortedList(mutableListOf()),
                    )
                }
            }

            // An error hides the loader and sets both lists to empty.
            Resource.Status.ERROR -> {
                viewModel.loaderLiveData.postValue(false)
                viewModel.transactionListLiveData.postValue(
                    viewModel.getDateSortedList(mutableListOf()),
                )
                viewModel.filterServiceList(
                    "",
                    viewModel.getDateSortedList(mutableListOf()),
                )
            }

            else -> {}
        }
    }

    /**
     * Captures the full parameterized type at runtime, so the parser receives the
     * TransactionPdData type argument that erasure would otherwise drop.
     */
    private class TransactionPdResponseType :
        TypeToken<WsCoreApiCommonResponse<TransactionPdData>>()
}
