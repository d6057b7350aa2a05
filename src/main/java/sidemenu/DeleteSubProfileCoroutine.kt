@file:Suppress("UNCHECKED_CAST")

package sidemenu

import app.api.Resource
import kotlinx.coroutines.flow.Flow
import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.deleteSubProfileCoroutine(
    request: DeleteAndSwitchSubProfileRequest,
    activity: FragmentActivity,
    container: ViewGroup,
    dialog: Dialog,
    schemeId: String
) {
    // Suspends until the delete flow completes. Each result goes to SubProfileDeleteCollector,
    // which dismisses the dialog and removes the loader.
    // The repository types the flow loosely; it carries Resource values.
    (apiRepository.deleteSubProfile(request) as Flow<Resource<*>>).collect(
        SubProfileDeleteCollector(
            activity = activity,
            container = container,
            dialog = dialog,
            viewModel = this,
            schemeId = schemeId
        )
    )
}
