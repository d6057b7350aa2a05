package sidemenu

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

// Sends the profile update and hands every result to UpdateProfileCollector.
suspend fun SideMenuViewModel.updateProfileSuspend(request: UpdateProfileRequest, context: Context) {
        (apiRepository as UmangRepository).updateUserProfile(request).collect(UpdateProfileCollector(context, this))
    }
