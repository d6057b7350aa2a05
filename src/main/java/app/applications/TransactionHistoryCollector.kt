/*
 * Receives the results of the transaction history request. On success it decrypts the payload into
 * a transaction list and publishes it to the view model, or shows the server's message in a
 * dialog. Both success and error hide the loader, and any other status is ignored.
 */
package app.applications

import android.content.Context
import app.api.Resource
import app.files.DialogUtils
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class TransactionHistoryCollector(
    private val viewModel: ApplicationDetailsActivityViewModel,
    private val context: Context
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        val activity = context
        // Status is matched by enum position, where 0 is success and 1 is error, so reordering the
        // status enum would change which branch runs.
        when (value.status.ordinal) {

            // success
            0 -> {
                viewModel.loaderLiveData.postValue(false)
                try {
                    val data = value.data
                    if (data != null) {
                        // A null payload or a null decryption result is skipped without posting,
                        // so observers keep whatever list they had before.
                        val mainResponse: WsCoreApiCommonResponse<TransactionPdData>? = ResponseUtils.getDecryptedResponseClass(data, object : TypeToken<WsCoreApiCommonResponse<TransactionPdData>>() {}.type, activity)
                        if (mainResponse != null) {
                            // Only the codes "API0076" and "00", compared ignoring case, count as
                            // success; any other code shows the response's rs text instead.
                            if (!mainResponse.rc.equals("API0076", true) && !mainResponse.rc.equals("00", true)){
                                DialogUtils.showInfoDialog(activity, mainResponse.rs)
                            } else {
                                // A null transaction list is posted as an empty mutable list, so
                                // this branch never posts null.
                                viewModel.transactionHistoryDetailLiveData.postValue((mainResponse.pd.transList ?: emptyList()).toMutableList())
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Exceptions from decryption or posting are only printed; the loader has
                    // already been hidden at this point.
                    e.printStackTrace()
                }
            }

            // error
            1 -> {
                viewModel.loaderLiveData.postValue(false)
            }
        }
    }

}
