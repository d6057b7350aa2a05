/*
 * Opens an Nsso session using the caller's token and the mobile number stored under
 * PrefMobileNumber, which is empty when absent. It fills the request's common parameters from the
 * context and storage, then passes the response stream to NssoLoginCollector and suspends until
 * that stream completes.
 */
package app.splash

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.nssointegration.NssoIntegrationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.SplashViewModel

class NssoSessionStarter(
    private val token: String,
    private val viewModel: SplashViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val request = NssoIntegrationRequest(
            token,
            viewModel.getStringSharedPref("PrefMobileNumber", "")
        )
        // The common parameters are filled before the request goes to the repository, so they are
        // part of what gets sent.
        request.initCommonParams(context, viewModel.storageRepository)
        val flow = (viewModel.apiRepository as UmangRepository).createNssoSession(request)
        flow.collect(NssoLoginCollector(viewModel))
    }
}
