/*
 * Fetches the user profile for the side menu. invoke asks the view model's api repository for a
 * profile flow built from the stored request. It then collects that flow with a
 * ProfileFetchCollector given the same view model, context, settings flag and earlier response.
 */
package sidemenu

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class ProfileFetchLambda(
    private val viewModel: SideMenuViewModel,
    private val request: ProfileRequest,
    private val context: Context,
    private val shouldSetupSettings: Boolean,
    private val response: WsCoreApiCommonResponse<*>?,
) {
    suspend operator fun invoke() {
        val fetchUserProfile = viewModel.apiRepository.fetchUserProfile(request)
        // Collection runs inside this suspend call, so invoke does not return before collect does.
        fetchUserProfile.collect(
            ProfileFetchCollector(
                viewModel,
                context,
                shouldSetupSettings,
                response
            )
        )
    }
}
