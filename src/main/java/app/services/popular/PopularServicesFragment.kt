/*
 * Shows a searchable, sortable list of popular services. On view creation it sets up the header
 * and an empty adapter, registers observers on the view model's error, loader, full-list and
 * filtered-list LiveData, and then asks for the popular services. Typing, submitting or closing
 * the search, and choosing a sort option, all call filterTrendingServiceList. Each call passes the
 * current sort order, the search text and the adapter's full serviceList, so search and sort are
 * always applied together. Tapping an item goes to checkAndRedirectToDepartmentWeb.
 */
package app.services.popular

import android.text.Editable
import android.view.View
import app.databinding.ListAppBarBinding
import app.files.showSortDialog
import app.helpers.checkAndRedirectToDepartmentWeb
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.popular.PopularServicesViewModel
import app.login.BaseFragment
import app.appbar.search.SearchListener
import app.services.ServiceActionListener
import app.services.ServiceAdapter

class PopularServicesFragment :
    BaseFragment<PopularServicesViewModel, ListAppBarBinding>(),
    ServiceActionListener, SearchListener {

    /**
     * Stays null until onViewCreated runs. Until then, the ?. reads give a null serviceList to the
     * filter and a count of 0.
     */
    var serviceAdapter: ServiceAdapter? = null
    /**
     * Holds either "A-Z" or "Z-A". It starts as "A-Z" to match the ascending heading set in
     * onViewCreated, and every filter call passes it so a new search keeps the chosen order.
     */
    private var sortOrder = "A-Z"

    override fun onViewCreated() {
        viewDataBinding.appBar.setSortHeading(
            R.string.title_popular_services,
            R.drawable.ic_popular_service_green,
            getString(R.string.services_sort_option_asc)
        )

        // Both lists start empty and are filled later through the registered observers.
        serviceAdapter = ServiceAdapter(
            mutableListOf(),
            mutableListOf(),
            this, false
        )
        viewDataBinding.listView.adapter = serviceAdapter

        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver())
        viewModel.loaderLiveData.observe(viewLifecycleOwner, VisibilityObserver(this))
        viewModel.popularServicesLiveData.observe(viewLifecycleOwner, ServiceListObserver(this))
        viewModel.filteredPopularServicesLiveData.observe(
            viewLifecycleOwner,
            FilteredServiceListObserver(this)
        )
        // The request is made only after all four observers are registered.
        viewModel.getPopularServiceList()
    }

    // Shows the number of listed services and the empty state when nothing matches.
    fun updateErrorLayout() {
        // The count comes from the filtered list, not the full one, so 3 search matches out of 40
        // services shows "3". A null adapter or list shows "0".
        viewDataBinding.appBar.setSubHeadingText(
            getString(R.string.services_count, "${serviceAdapter?.filteredServiceList?.size ?: 0}")
        )
        // The error container is hidden first, so a non-empty result clears an empty state left by
        // an earlier search. A null list also leaves it hidden, because the null comparison with
        // true is false.
        viewDataBinding.errorLayout.errorContainer.visibility = View.GONE
        if (serviceAdapter?.filteredServiceList?.isEmpty() == true) {
            viewDataBinding.errorLayout.errorContainer.visibility = View.VISIBLE
            viewDataBinding.errorLayout.errorText.setText(R.string.no_data_found)
            viewDataBinding.errorLayout.errorDescription.visibility = View.GONE
            viewDataBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_no_data)
            viewDataBinding.errorLayout.errorAction.visibility = View.GONE
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding.appBar.setCommonSearchViewListeners(this)
        viewDataBinding.appBar.onAppBarBackClicked {
            // Back closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
        viewDataBinding.appBar.onSortSettingsClicked {
            showSortDialog(
                getString(R.string.services_sort_option_asc),
                getString(R.string.services_sort_option_dsc),
                sortOrder,
                {
                    // Each sort choice updates the field and the heading label, then filters again
                    // with the current search text, so the active search stays in place.
                    sortOrder = "A-Z"
                    viewDataBinding.appBar.setSortHeading(
                        R.string.title_popular_services,
                        R.drawable.ic_popular_service_green,
                        getString(R.string.services_sort_option_asc)
                    )
                    viewModel.filterTrendingServiceList(
                        sortOrder,
                        viewDataBinding.appBar.searchValue,
                        serviceAdapter?.serviceList
                    )
                },
                {
                    sortOrder = "Z-A"
                    viewDataBinding.appBar.setSortHeading(
                        R.string.title_popular_services,
                        R.drawable.ic_popular_service_green,
                        getString(R.string.services_sort_option_dsc)
                    )
                    viewModel.filterTrendingServiceList(
                        sortOrder,
                        viewDataBinding.appBar.searchValue,
                        serviceAdapter?.serviceList
                    )
                }
            )
        }
    }

    /**
     * Bookmark taps are ignored on this screen.
     */
    override fun onBookmarkClick(position: Int, serviceData: Any) {}

    override fun onItemClick(
        serviceId: String,
        serviceName: String,
        serviceUrl: String,
        departmentId: String,
        departmentName: String,
        serviceLang: String,
        type: String
    ) {
        checkAndRedirectToDepartmentWeb(
            viewModel,
            type,
            serviceUrl,
            serviceName,
            departmentId,
            serviceLang,
            departmentName
        )
    }

    override fun afterTextChanged(s: Editable?, text: String) {
        // Filters on every text change, so results follow the typing.
        viewModel.filterTrendingServiceList(sortOrder, text, serviceAdapter?.serviceList)
    }

    override fun onSearchCloseClicked(view: View) {
        // Filters again with empty search text while keeping the current sort order.
        viewModel.filterTrendingServiceList(sortOrder, "", serviceAdapter?.serviceList)
        hideKeyboard()
    }

    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterTrendingServiceList(sortOrder, text, serviceAdapter?.serviceList)
    }

    override fun getLayoutId(): Int = R.layout.list_app_bar
}
