/*
 * Runs the profile update as a suspend function given a scope: it asks the repository for the
 * update flow and collects it with ProfileUpdateCollector, so the call suspends until the flow
 * completes. The file-wide suppression covers the unchecked cast to Flow<Resource<*>>.
 */
@file:Suppress("UNCHECKED_CAST")

package app.profile

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import kotlinx.coroutines.CoroutineScope

class UpdateProfileAction(
    private val viewModel: ProfileActivityViewModel,
    private val request: UpdateProfileRequest,
    private val context: Context?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository types the flow loosely; it carries Resource values.
        (viewModel.apiRepository.updateUserProfile(request) as Flow<Resource<*>>)
            .collect(ProfileUpdateCollector(viewModel, context))
    }
}
