/*
 * Receives the results of an EPFO passbook login call and decides between continuing to the
 * balance fetch and falling back to the stored details. A login counts as successful only when the
 * encrypted data decrypts to a response with status "S" and a non-empty token. In that case the
 * token and login time go into the details, which are saved as JSON before the balance fetch is
 * started. Every other success or error outcome cancels the animator on the main thread and emits
 * a LoadedPassbookState built from the details as they are.
 */
package dashboard

import android.animation.ObjectAnimator
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoLoginPayload
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.api.Resource
import app.api.Resource.Status
import app.caldaro.callbacks.LoadedPassbookState
import app.helpers.EpfoUtilsKt.isEpfoFetchTimeExceeded
import app.ui.ResponseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * FlowCollector for EPFO passbook login API responses.
 */
class EpfoPassbookCollector(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val passbookDetails: EpfoPassbookDetails,
    private val animator: ObjectAnimator?
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A success with no data is treated the same as a failed login.
                if (value.data == null) {
                    // The animator is cancelled on the main dispatcher because Android animators
                    // must be touched on their own looper thread.
                    withContext(Dispatchers.Main) { animator?.cancel() }
                    viewModel.updateMainUIListAndEmitUpdate(
                        LoadedPassbookState(passbookDetails, isEpfoFetchTimeExceeded(passbookDetails))
                    )
                } else {
                    val encryptedData = value.data
                    // The anonymous TypeToken keeps the nested generic type, which erasure would
                    // otherwise lose, so decryption can rebuild
                    // EpfoCommonResponse<EpfoLoginPayload>.
                    val type = object : TypeToken<EpfoCommonResponse<EpfoLoginPayload>>() {}.type
                    val passbookLoginResponse = ResponseUtils.getDecryptedResponseClass<EpfoCommonResponse<EpfoLoginPayload>?>(
                        encryptedData as String, type, UmangApplication.instance
                    )

                    // Each check here guards one of the !! dereferences below, so they cannot
                    // throw when isLoggedIn is true.
                    val isLoggedIn = passbookLoginResponse != null &&
                            passbookLoginResponse.rs == "S" &&
                            passbookLoginResponse.payload != null &&
                            passbookLoginResponse.payload!!.token.isNotEmpty()

                    if (isLoggedIn) {
                        passbookDetails.token = passbookLoginResponse!!.payload!!.token
                        // Stored as whole epoch seconds in a string; for example, 123456 ms
                        // becomes "123".
                        passbookDetails.loginTime =
                            (System.currentTimeMillis() / 1000).toString()
                        val obj = viewModel.gson.toJson(passbookDetails)
                        // Saved before the balance fetch, so the new token is already persisted
                        // when that step runs.
                        viewModel.setStringSharedPref("pref_epfo_passbook_and_login_details", obj)
                        // The animator is passed on and not cancelled, leaving the balance step to
                        // stop it.
                        viewModel.fetchEpfoPassbookBalance(passbookDetails, animator)
                    } else {
                        withContext(Dispatchers.Main) { animator?.cancel() }
                        viewModel.updateMainUIListAndEmitUpdate(
                            LoadedPassbookState(passbookDetails, isEpfoFetchTimeExceeded(passbookDetails))
                        )
                    }
                }
            }
            Status.ERROR -> {
                withContext(Dispatchers.Main) { animator?.cancel() }
                viewModel.updateMainUIListAndEmitUpdate(
                    LoadedPassbookState(passbookDetails, isEpfoFetchTimeExceeded(passbookDetails))
                )
            }
            else -> {
                /* No action needed */
            }
        }
    }
}
