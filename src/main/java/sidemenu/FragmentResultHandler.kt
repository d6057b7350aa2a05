package sidemenu

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment

/**
 * Fragment result listener of the side-menu screens; [kind] selects the screen [target] is.
 * Kind 6: the state picked on the service directory's filter sheet ("selected_state").
 */
class FragmentResultHandler(private val target: Any, private val kind: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as ServiceDirectoryFragment
        if (requestKey != "selected_state") return
        val state = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getSerializable("state", State::class.java)
        } else {
            @Suppress("DEPRECATION") result.getSerializable("state") as? State
        }) ?: return
        // The search text is cleared so the state filter is not combined with a stale query.
        fragment.viewDataBinding.searchInput.setText("")
        val allServices = (fragment.viewModel as SideMenuViewModel).allServiceList
        // The id "-1" stands for all states.
        val services = if (state.stateId == "-1") allServices else allServices.filter { it.state == state.stateId }
        fragment.updateList(services)
        fragment.setTotalServiceCount(services.size, true)
    }
}
