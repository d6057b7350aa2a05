package sidemenu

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
    viewModel.apiRepository.checkoutSubProfile(request)
        .collect(SubProfileCheckoutCollector(viewModel, activity))
}
