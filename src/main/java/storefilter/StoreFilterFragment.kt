package storefilter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshableListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppSections
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.list.GovStoreAppListingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import storehome.GovStoreNavigation
import te.GovStoreAppsAdapter

/**
 * A list of store apps: every app of a home page section ("view all"), the apps matching a
 * filter (department, state or minimum rating), or, with a search query, the apps whose name
 * matches it (within the filter, if one is given). A click opens the app's details.
 */
class StoreFilterFragment : BaseFragment<GovStoreAppListingViewModel, RefreshableListBinding>() {

    companion object {
        private const val ARG_CATEGORY = "govstore_filtering_category"
        private const val ARG_VALUE = "govstore_filter_value_selected"
        private const val ARG_GRID = "govstore_filter_grid"
        private const val ARG_QUERY = "govstore_filter_search_query"

        /**
         * [filteringCategory] is one of GovStoreNavigation's CATEGORY_ values, [valueSelected]
         * its value (the state, department, minimum rating, or the sort order of all apps),
         * [showAsGrid] shows the apps as a grid.
         */
        fun newInstance(filteringCategory: String, valueSelected: String, showAsGrid: Boolean, searchQuery: String) =
            StoreFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY, filteringCategory)
                    putString(ARG_VALUE, valueSelected)
                    putBoolean(ARG_GRID, showAsGrid)
                    putString(ARG_QUERY, searchQuery)
                }
            }
    }

    private val appsAdapter by lazy {
        PagedAppsAdapter(arguments?.getBoolean(ARG_GRID) == true) { GovStoreNavigation.openAppDetail(requireContext(), it.appid) }
    }

    override fun getLayoutId() = R.layout.refreshable_list

    override fun onViewCreated() {
        with(viewDataBinding.recyclerView) {
            layoutManager = if (arguments?.getBoolean(ARG_GRID) == true) GridLayoutManager(context, 3) else LinearLayoutManager(context)
            adapter = appsAdapter
        }
        val category = arguments?.getString(ARG_CATEGORY).orEmpty()
        val value = arguments?.getString(ARG_VALUE).orEmpty()
        val query = arguments?.getString(ARG_QUERY).orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                appsOf(category, value, query).collect { appsAdapter.submitData(it) }
            }
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding.swipeRefresh.setOnRefreshListener {
            viewDataBinding.swipeRefresh.isRefreshing = false
            appsAdapter.refresh()
        }
    }

    private suspend fun appsOf(category: String, value: String, query: String): Flow<PagingData<AppListDataResponse>> {
        val department = value.takeIf { category == GovStoreNavigation.CATEGORY_DEPARTMENT && it.isNotEmpty() }
        val state = value.takeIf { category == GovStoreNavigation.CATEGORY_STATE && it.isNotEmpty() }
        val rating = value.toIntOrNull().takeIf { category == GovStoreNavigation.CATEGORY_RATING }
        if (query.isNotEmpty()) {
            val found = viewModel.getAppByNameFromGovStore(query, department, state, rating)
            return flowOf(PagingData.from(found?.apps?.content ?: emptyList<AppListDataResponse>()))
        }
        return when (category) {
            GovStoreNavigation.CATEGORY_TOP_APPS -> viewModel.getAppsSectionExpandedPager(GovStoreAppSections.TopApps, null)
            GovStoreNavigation.CATEGORY_ESSENTIAL_APPS -> viewModel.getAppsSectionExpandedPager(GovStoreAppSections.EssentialGovApps, null)
            GovStoreNavigation.CATEGORY_STATE_TOP_APPS -> viewModel.getAppsSectionExpandedPager(GovStoreAppSections.TopAppsByState(value), null)
            GovStoreNavigation.CATEGORY_ALL_APPS -> viewModel.getAppsSectionExpandedPager(GovStoreAppSections.AllApps, value.ifEmpty { null })
            else -> viewModel.getFilteredAppsListPager(department, state, rating, null)
        }
    }

    /** The apps of a paged list, as the store's list rows. */
    private class PagedAppsAdapter(
        private val grid: Boolean,
        private val onAppClick: (AppListDataResponse) -> Unit
    ) : PagingDataAdapter<AppListDataResponse, GovStoreAppsAdapter.AppViewHolder>(AppDiff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GovStoreAppsAdapter.createHolder(parent, grid, withInstall = false)

        override fun onBindViewHolder(holder: GovStoreAppsAdapter.AppViewHolder, position: Int) {
            val app = getItem(position)
            holder.itemView.visibility = if (app == null) View.INVISIBLE else View.VISIBLE
            if (app != null) GovStoreAppsAdapter.bindHolder(holder, app, grid, onAppClick, null)
        }
    }

    private object AppDiff : DiffUtil.ItemCallback<AppListDataResponse>() {
        override fun areItemsTheSame(oldItem: AppListDataResponse, newItem: AppListDataResponse) = oldItem.appid == newItem.appid
        override fun areContentsTheSame(oldItem: AppListDataResponse, newItem: AppListDataResponse) = oldItem == newItem
    }
}
