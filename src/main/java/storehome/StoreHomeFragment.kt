package storehome

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshableListBinding
import app.login.MainUiAdapter
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppSections
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.list.GovStoreAppListingViewModel
import kotlinx.coroutines.launch
import oe.MainDashboardEvent

/**
 * The store's home page: banners, the sort bar and the app sections (top apps, essential
 * government apps, top apps of the user's state) as [GovStoreAppListingViewModel] fills them in.
 */
class StoreHomeFragment : BaseFragment<GovStoreAppListingViewModel, RefreshableListBinding>() {

    override fun getLayoutId() = R.layout.refreshable_list

    override fun onViewCreated() {
        with(viewDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = MainUiAdapter()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // What the page holds already (updates emitted before this started are in it).
                updateRecyclerView(viewModel.getGovStoreListPageUIList())
                launch { viewModel.govinStoreAppSectionListsPageSharedFlow.collect { updateRecyclerView(it.list) } }
                launch { viewModel.mainDashboardEvents.collect { handleEvent(it) } }
            }
        }
        viewModel.loadGovStoreAppListSections()
    }

    override fun setViewClickListeners() {
        viewDataBinding.swipeRefresh.setOnRefreshListener {
            viewDataBinding.swipeRefresh.isRefreshing = false
            viewModel.loadGovStoreAppListSections()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateRecyclerView(list: List<MainUI<out ViewDataBinding>>) {
        (viewDataBinding.recyclerView.adapter as MainUiAdapter).submitList(list.toList() as List<MainUI<ViewDataBinding>>)
    }

    private fun handleEvent(event: MainDashboardEvent) {
        val context = context ?: return
        when (event) {
            is MainDashboardEvent.OpenAppDetail -> GovStoreNavigation.openAppDetail(context, event.appId)
            // The download and install live on the app's details page.
            is MainDashboardEvent.InstallApp -> GovStoreNavigation.openAppDetail(context, event.app.appid)
            is MainDashboardEvent.ViewAllApps -> when (val section = event.section) {
                is GovStoreAppSections.TopApps -> GovStoreNavigation.openFilteredList(context, GovStoreNavigation.CATEGORY_TOP_APPS, "")
                is GovStoreAppSections.EssentialGovApps -> GovStoreNavigation.openFilteredList(context, GovStoreNavigation.CATEGORY_ESSENTIAL_APPS, "")
                is GovStoreAppSections.TopAppsByState -> GovStoreNavigation.openFilteredList(context, GovStoreNavigation.CATEGORY_STATE_TOP_APPS, section.state)
                is GovStoreAppSections.AllApps -> GovStoreNavigation.openFilteredList(context, GovStoreNavigation.CATEGORY_ALL_APPS, "")
            }
            is MainDashboardEvent.ShowSortOptions -> showSortOptions()
        }
    }

    /** Sort choices open every app of the store in that order. */
    private fun showSortOptions() {
        val orders = arrayOf("rating", "name")
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.sort_by)
            .setItems(arrayOf(getString(R.string.top_rated), getString(R.string.sort_a_to_z))) { _, which ->
                GovStoreNavigation.openFilteredList(requireContext(), GovStoreNavigation.CATEGORY_ALL_APPS, orders[which])
            }
            .show()
    }
}
