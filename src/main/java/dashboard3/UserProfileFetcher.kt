/*
 * Builds a profile request from the stored mobile number and collects the fetch result through
 * collectAsResources into the profile response collector. It suspends until the flow completes.
 */
package dashboard3

import dashboard.collectAsResources

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class UserProfileFetcher(
    private val viewModel: HomeDashboardActivityViewModel,
    private val context: Context
) {
    suspend fun fetch() {
        val mobile = viewModel.getStringSharedPref("PrefMobileNumber", "")
        // An unset mobile number puts an empty string in the request; common parameters are filled
        // from the context and storage repository before sending.
        val request = ProfileRequest(mobile).apply {
            initCommonParams(context, viewModel.storageRepository)
        }

        val repo = viewModel.apiRepository as UmangRepository
        repo.fetchUserProfile(request).collectAsResources(
            HomeProfileResponseCollector(viewModel, context)
        )
    }
}
