package app.profile

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel

/**
 * Suspends until the fetch flow completes; one ProfileFetchCollector handles every emission for
 * this view model.
 */
suspend fun ProfileActivityViewModel.fetchProfile(
    profileRequest: ProfileRequest,
    context: Context
) {

    (apiRepository as UmangRepository)
        .fetchUserProfile(profileRequest)
        .collect(
            ProfileFetchCollector(
                viewModel = this,
                context = context
            )
        )
}
