/*
 * Shows the upcoming services list with search, sorting and bookmark removal. onViewCreated
 * creates the adapter, binds observer objects to the view model's LiveData fields and then asks
 * for the service list. Every search and sort callback re-runs filterServiceList with the current
 * sortOrder, the current search text and the adapter's full list, so search and sort always
 * combine. updateErrorLayout reads the adapter's filtered list to refresh the count line and the
 * empty state.
 */
package app.services.upcoming

import android.text.Editable
import android.view.View
import android.widget.Toast

import app.appbar.search.SearchListener
import app.databinding.ListAppBarBinding
import app.files.showSortDialog
import app.login.BaseFragment
import app.services.ServiceActionListener
import app.services.ServiceAdapter
import app.webview2.getServicesCommonWebViewIntent

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.upcoming.UpcomingServicesViewModel

class UpcomingServicesFragment : BaseFragment<UpcomingServicesViewModel, ListAppBarBinding>(),
    ServiceActionListener, SearchListener {

    /**
     * Holds "A-Z" or "Z-A". It is passed to every filterServiceList call and to the sort dialog as
     * the current selection.
     */
    var sortOrder: String = "A-Z"
    /**
     * Null until onViewCreated. Callers use ?., so before that they pass a null list or show a
     * count of 0.
     */
    var serviceAdapter: ServiceAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.list_app_bar
    }

    override fun onViewCreated() {
        // The heading starts with the ascending label to match the default sortOrder of "A-Z".
        viewDataBinding.appBar.setSortHeading(
            R.string.str_order_by,
            R.color.sort_heading_color,
            getString(R.string.services_sort_option_asc)
        )
        // Starts with two empty lists. The full list feeds the filter calls below, and the
        // filtered list feeds updateErrorLayout.
        serviceAdapter = ServiceAdapter(ArrayList(), ArrayList(), this)
        viewDataBinding.listView.adapter = serviceAdapter

        // Each observer gets this fragment and is bound to viewLifecycleOwner, so it stops
        // receiving updates once the view is destroyed.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.servicesLiveData.observe(viewLifecycleOwner, ServiceListObserver(this))
        viewModel.filteredServicesLiveData.observe(
            viewLifecycleOwner,
            FilteredServiceListObserver(this)
        )
        viewModel.unBookmarkLiveData.observe(viewLifecycleOwner, BookmarkChangeObserver(this))

        viewModel.getServiceList()
    }

    override fun setViewClickListeners() {
        viewDataBinding.appBar.setCommonSearchViewListeners(this)
        // Back finishes the whole host activity rather than leaving just this fragment.
        viewDataBinding.appBar.onAppBarBackClicked(fun(clickedView: View) {
            requireActivity().finish()
        })

        viewDataBinding.appBar.onSortSettingsClicked(fun(clickedView: View) {
            // The dialog gets the current sortOrder to show as selected. Each callback updates
            // sortOrder and the heading, then re-filters the full list with the current search
            // text, so a typed search survives a sort change.
            this.showSortDialog(getString(R.string.services_sort_option_asc),
                getString(R.string.services_sort_option_dsc),
                sortOrder,
                onAtoZChecked = fun() {
                    sortOrder = "A-Z"
                    viewDataBinding.appBar.setSortHeading(
                        R.string.str_order_by,
                        R.color.sort_heading_color,
                        getString(R.string.services_sort_option_asc)
                    )
                    viewModel.filterServiceList(
                        sortOrder,
                        viewDataBinding.appBar.searchValue,
                        serviceAdapter?.getServiceList()
                    )
                },
                onZtoAChecked = fun() {
                    sortOrder = "Z-A"
                    viewDataBinding.appBar.setSortHeading(
                        R.string.str_order_by,
                        R.color.sort_heading_color,
                        getString(R.string.services_sort_option_dsc)
                    )
                    viewModel.filterServiceList(
                        sortOrder,
                        viewDataBinding.appBar.searchValue,
                        serviceAdapter?.getServiceList()
                    )
                }
            )
        })
    }

    // Shows the number of filtered services and the empty state when nothing matches.
    fun updateErrorLayout() {
        // The count falls back to 0 when the adapter or its filtered list is null.
        viewDataBinding.appBar.setSubHeadingText(
            getString(
                R.string.services_count,
                "${serviceAdapter?.getFilteredServiceList()?.size ?: 0}"
            )
        )
        // Hiding the empty state first clears an earlier one once results exist. It is shown again
        // only for a non-null, empty filtered list; a null list leaves it hidden.
        viewDataBinding.errorLayout.errorContainer.visibility = View.GONE
        if (serviceAdapter?.getFilteredServiceList()?.isEmpty() == true) {
            viewDataBinding.errorLayout.errorContainer.visibility = View.VISIBLE
            viewDataBinding.errorLayout.errorTitle.setText(R.string.no_services_found)
            viewDataBinding.errorLayout.errorActionLayout.visibility = View.GONE
            viewDataBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_no_data)
            viewDataBinding.errorLayout.errorSubtitle.visibility = View.GONE
        }
    }

    override fun onSearchCloseClicked(view: View) {
        // Closing search re-filters with empty text but keeps the chosen sort order.
        viewModel.filterServiceList(sortOrder, "", serviceAdapter?.getServiceList())
        hideKeyboard()
    }

    /**
     * A search action and every text change below run the same filter, so the list narrows as the
     * user types.
     */
    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterServiceList(sortOrder, text, serviceAdapter?.getServiceList())
    }

    override fun afterTextChanged(editable: Editable?, text: String) {
        viewModel.filterServiceList(sortOrder, text, serviceAdapter?.getServiceList())
    }

    override fun onItemClick(
        serviceId: String,
        serviceName: String,
        serviceUrl: String,
        departmentId: String,
        departmentName: String,
        serviceLang: String,
        type: String
    ) {
        // Only the URL, id, name and language are passed on; the department values and type are
        // not used.
        startNewActivity(
            requireActivity().getServicesCommonWebViewIntent(
                serviceUrl,
                serviceId,
                serviceName,
                serviceLang
            ),
            true
        )
    }

    override fun onBookmarkClick(position: Int, serviceData: Any) {
        // Login is checked before the network, so a logged-out user sees the login popup even when
        // offline.
        if (!viewModel.isUserLoggedIn()) {
            showLoginPopup()
            return
        }

        if (!isNetworkConnected()) {
            Toast.makeText(
                context,
                R.string.connect_to_internet,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Runs only once the adapter exists. position is not used; the item is identified by
        // serviceData cast to ServiceCardData.
        serviceAdapter?.let {
            viewModel.unBookmarkServiceData(
                requireActivity(),
                serviceData as ServiceCardData
            )
        }
    }
}
