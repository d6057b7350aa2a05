@file:Suppress("UNCHECKED_CAST")

package sidemenu

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import androidx.fragment.app.FragmentActivity
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

internal suspend fun checkoutSubProfileAction(
    viewModel: SideMenuViewModel,
    request: DeleteAndSwitchSubProfileRequest,
    activity: FragmentActivity
) {
    // Each call builds its own collector bound to this activity, which fetchUserProfile receives
    // after a successful checkout.
    // The repository types the flow loosely; it carries Resource values.
    (viewModel.apiRepository.checkoutSubProfile(request) as Flow<Resource<*>>)
        .collect(SubProfileCheckoutCollector(viewModel, activity))
}
