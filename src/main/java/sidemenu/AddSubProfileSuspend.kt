@file:Suppress("UNCHECKED_CAST")

package sidemenu

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import androidx.fragment.app.FragmentActivity
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile.AddSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

// Sends the add sub-profile request and hands every result to AddSubProfileCollector.
suspend fun SideMenuViewModel.addSubProfileSuspend(request: AddSubProfileRequest, activity: FragmentActivity) {
        // The repository types the flow loosely; it carries Resource values.
        ((apiRepository as UmangRepository).addSubProfile(request) as Flow<Resource<*>>).collect(AddSubProfileCollector(this, activity))
    }
