@file:Suppress("UNCHECKED_CAST")

package sidemenu

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

// Sends the profile update and hands every result to UpdateProfileCollector.
suspend fun SideMenuViewModel.updateProfileSuspend(request: UpdateProfileRequest, context: Context) {
        // The repository types the flow loosely; it carries Resource values.
        ((apiRepository as UmangRepository).updateUserProfile(request) as Flow<Resource<*>>).collect(UpdateProfileCollector(context, this))
    }
