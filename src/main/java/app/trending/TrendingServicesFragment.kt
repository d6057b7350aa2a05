/*
 * Shows the trending services list with search, sort and bookmark actions. On view creation it
 * builds an empty ServiceAdapter, attaches observers for errors, loading, the full list, the
 * filtered list and bookmark results, and then asks the view model for the list. Search typing,
 * search submit, search close and both sort choices all call filterTrendingServiceList with the
 * current sortOrder, the search text and the adapter's unfiltered serviceList, so sort and search
 * combine. Filtered results come back through the observed LiveData rather than as return values.
 */
package app.trending

import android.text.Editable
import android.view.View
import android.widget.Toast
import app.R
import app.appbar.search.SearchListener
import app.databinding.ListWithProgressBinding
import app.files.showSortDialog
import app.login.BaseFragment
import app.services.ServiceActionListener
import app.services.ServiceAdapter
import app.webview2.getServicesCommonWebViewIntent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trendinglist.TrendingServicesViewModel

class TrendingServicesFragment :
    BaseFragment<TrendingServicesViewModel, ListWithProgressBinding>(),
    ServiceActionListener, SearchListener {

    var adapter: ServiceAdapter? = null
    /**
     * Holds either "A-Z" or "Z-A", and is kept across searches so that a new query reuses the
     * chosen order.
     */
    private var sortOrder: String = "A-Z"

    override fun getLayoutId(): Int = R.layout.list_with_progress
    public override fun onViewCreated() {
        val appBar = viewDataBinding.appBar
        appBar.setSortHeading(R.string.sort_a_to_z,
            R.drawable.ic_a_to_z, getString(R.string.services_sort_option_asc))
        // Created with two empty lists before any of the observers below are attached.
        adapter = ServiceAdapter(ArrayList(), ArrayList(), this)
        viewDataBinding.recyclerView.adapter = adapter

        // Each observer is bound to viewLifecycleOwner, so LiveData stops delivering to it once
        // the fragment's view is destroyed.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorToastObserver(this))
        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoaderVisibilityObserver(this))
        viewModel.trendingServicesLiveData.observe(viewLifecycleOwner, ServiceListObserver(this))
        viewModel.filteredTrendingServicesLiveData.observe(viewLifecycleOwner, FilteredServiceListObserver(this))
        viewModel.unBookmarkLiveData.observe(viewLifecycleOwner, BookmarkToastObserver(this))

        // Runs only after all observers are attached, so whatever the request posts already has a
        // listener.
        viewModel.getTrendingServiceList()
    }

    /** Shows the service count and the empty-state layout when the filtered list is empty. */
    fun updateErrorLayout() {
        viewDataBinding.appBar.setSubHeadingText(
            getString(R.string.services_count, "${adapter?.filteredServiceList?.size ?: 0}")
        )
        // Hidden first so that an empty state shown for an earlier filter disappears when results
        // return; with a null adapter the count reads 0 and no empty state is shown.
        viewDataBinding.errorLayout.errorContainer.visibility = View.GONE
        if (adapter?.filteredServiceList?.isEmpty() == true) {
            viewDataBinding.errorLayout.errorContainer.visibility = View.VISIBLE
            viewDataBinding.errorLayout.errorTitle.setText(R.string.no_services_found)
            viewDataBinding.errorLayout.retryButton.visibility = View.GONE
            viewDataBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_no_data)
            viewDataBinding.errorLayout.errorMessage.visibility = View.GONE
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding.appBar.setCommonSearchViewListeners(this)
        viewDataBinding.appBar.onAppBarBackClicked { requireActivity().finish() }
        viewDataBinding.appBar.onSortSettingsClicked {
            showSortDialog(
                getString(R.string.services_sort_option_asc),
                getString(R.string.services_sort_option_dsc), sortOrder,
                {
                    // The state and heading are updated before filtering, so the request uses the
                    // new order together with whatever text is in the search box.
                    sortOrder = "A-Z"
                    viewDataBinding.appBar.setSortHeading(R.string.sort_a_to_z,
                        R.drawable.ic_a_to_z, getString(R.string.services_sort_option_asc))
                    viewModel.filterTrendingServiceList(sortOrder,
                        viewDataBinding.appBar.searchValue, adapter?.serviceList)
                },

                {
                    sortOrder = "Z-A"
                    viewDataBinding.appBar.setSortHeading(R.string.sort_a_to_z,
                        R.drawable.ic_a_to_z, getString(R.string.services_sort_option_dsc))
                    viewModel.filterTrendingServiceList(sortOrder,
                        viewDataBinding.appBar.searchValue, adapter?.serviceList)
                }
            )
        }
    }

    override fun onItemClick(
        serviceId: String, serviceName: String, serviceUrl: String, departmentId: String,
        departmentName: String, serviceLang: String, type: String
    ) {
        startNewActivity(requireActivity().getServicesCommonWebViewIntent(serviceUrl,
            serviceId, serviceName, serviceLang), true)
    }

    /**
     * Checks run in order: login first, then connectivity; a click with a null adapter is ignored.
     */
    override fun onBookmarkClick(position: Int, serviceData: Any) {
        if (!viewModel.isUserLoggedIn()) {
            showLoginPopup()
        } else if (!isNetworkConnected()) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show()
        } else if (adapter != null) {
            viewModel.unBookmarkServiceData(requireActivity(), serviceData as ServiceCardData)
        }
    }

    /**
     * Refilters on every text change, so the list narrows as the user types.
     */
    override fun afterTextChanged(editable: Editable?, text: String) {
        viewModel.filterTrendingServiceList(sortOrder, text, adapter?.serviceList)
    }

    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterTrendingServiceList(sortOrder, text, adapter?.serviceList)
        hideKeyboard()
    }

    /**
     * Clears only the search text; the current sortOrder still applies.
     */
    override fun onSearchCloseClicked(view: View) {
        viewModel.filterTrendingServiceList(sortOrder, "", adapter?.serviceList)
        hideKeyboard()
    }
}
