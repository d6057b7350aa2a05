/*
 * Sends the passbook request through the API repository and feeds its results to
 * EpfoPassbookCollector2, which updates the given details and stops the animator. The details
 * object is changed in place on success, so callers holding it see the new total and fetch time.
 */
package dashboard

import android.animation.ObjectAnimator
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoFetchPassbookRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class EpfoPassbookFetcher(private val viewModel: MyUmangDashboardFragmentViewModel, private val request: EpfoFetchPassbookRequest, private val details: EpfoPassbookDetails, private val animator: ObjectAnimator?) {
    suspend operator fun invoke() {
        viewModel.apiRepository.fetchEpfoPassbookRequest(request).collectAsResources(EpfoPassbookCollector2(viewModel, details, animator))
    }
}
