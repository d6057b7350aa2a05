/*
 * Handles one result of the EPFO passbook request. On success it decrypts the response, totals the
 * balances, writes them into the details, stores the details in shared preferences, and rebuilds
 * the passbook state. On any other outcome it keeps the state built from the old details. Either
 * way it cancels the animator on the main thread and then pushes the state into the main dashboard
 * list.
 */
package dashboard

import android.animation.ObjectAnimator
import app.api.Resource
import app.caldaro.callbacks.LoadedPassbookState
import app.helpers.EpfoUtilsKt.calculatePfBalance
import app.helpers.EpfoUtilsKt.isEpfoFetchTimeExceeded
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoUanPassbookPayload
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EpfoPassbookCollector2(private val viewModel: MyUmangDashboardFragmentViewModel, private val passbookDetails: EpfoPassbookDetails, private val animator: ObjectAnimator?) : FlowCollector<Resource<*>> {
    override suspend fun emit(response: Resource<*>) {
        // Built before the response is checked, so a failed or undecryptable response still shows
        // the previously known details.
        var configResult = viewModel.configure(LoadedPassbookState(passbookDetails, isEpfoFetchTimeExceeded(passbookDetails)))
        // Status ordinal 0 is treated as success; the data is cast to String, so it must be the
        // encrypted response text.
        if (response.status.ordinal == 0 && response.data != null) {
            val decrypted = ResponseUtils.getDecryptedResponseClass<EpfoCommonResponse<EpfoUanPassbookPayload>?>(response.data as String, object : TypeToken<EpfoCommonResponse<EpfoUanPassbookPayload>>() {}.type, UmangApplication.instance)
            // Only an rs value of "S" updates the details; any other value leaves both the details
            // and the stored preference unchanged.
            if (decrypted != null && decrypted.rs == "S") {
                val passbook = decrypted.payload.passbook
                var totalPf = 0
                var totalEps = 0
                var totalVps = 0
                // A null passbook or a null result from calculatePfBalance leaves all three totals
                // at 0; for example, PF 1200, EPS 300 and VPS 0 give totalAmount "1500".
                if (passbook != null) {
                    val pfResult = calculatePfBalance(passbook)
                    totalPf = pfResult?.first ?: 0
                    totalEps = pfResult?.second ?: 0
                    totalVps = pfResult?.third ?: 0
                }
                val totalAmount = totalPf + totalEps + totalVps
                passbookDetails.totalAmount = totalAmount.toString()
                // Stored in whole seconds, so 1700000000123 ms becomes "1700000000".
                passbookDetails.fetchTime = (System.currentTimeMillis() / 1000).toString()
                val json = viewModel.gson.toJson(passbookDetails)
                viewModel.setStringSharedPref("pref_epfo_passbook_and_login_details", json)
                // Rebuilt after the update so the fetch-time check and the shown total use the new
                // values.
                configResult = viewModel.configure(LoadedPassbookState(passbookDetails, isEpfoFetchTimeExceeded(passbookDetails)))
            }
        }
        // The animator is cancelled on the main thread, where Android animators run; a null
        // animator is skipped.
        withContext(Dispatchers.Main) { animator?.cancel() }
        viewModel.updateMainUIListAndEmitUpdate(configResult)
    }
}
