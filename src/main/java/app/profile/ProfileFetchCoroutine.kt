/*
 * Fetches the user profile for ProfileActivityViewModel and feeds every emitted Resource into a
 * new ProfileFetchCollector, which stores the data and updates the view model's live data. The
 * call suspends until the flow completes, and apiRepository must be a UmangRepository or the cast
 * throws.
 */
@file:Suppress("UNCHECKED_CAST")

package app.profile

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel

suspend fun ProfileActivityViewModel.fetchProfile(
    profileRequest: ProfileRequest,
    context: Context
) {

    // The repository types the flow loosely; it carries Resource values.
    ((apiRepository as UmangRepository)
        .fetchUserProfile(profileRequest) as Flow<Resource<*>>)
        .collect(
            ProfileFetchCollector(
                viewModel = this,
                context = context
            )
        )
}
