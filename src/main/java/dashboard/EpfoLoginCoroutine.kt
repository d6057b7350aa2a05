/*
 * Sends an EPFO login request through the API repository, cast to UmangRepository, and collects
 * each resulting resource with an EpfoPassbookCollector built from the view model, the passbook
 * details and the animator.
 */
package dashboard

import android.animation.ObjectAnimator
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * The animator may be null and is handed to the collector unchanged.
 */
suspend fun epfoLoginCoroutine(
    viewModel: MyUmangDashboardFragmentViewModel,
    loginRequest: EpfoLoginRequest,
    passbookDetails: EpfoPassbookDetails,
    obj: ObjectAnimator?,
) {
    (viewModel.apiRepository as UmangRepository).epfoLoginRequest(epfoLoginRequest = loginRequest)
        .collectAsResources(EpfoPassbookCollector(viewModel, passbookDetails, obj))
}
