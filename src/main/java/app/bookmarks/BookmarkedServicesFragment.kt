/*
 * Shows the bookmarked services in a searchable, sortable list driven by
 * BookmarkedServicesViewModel. When the view is created, it attaches a ServiceAdapter to the
 * recycler view, subscribes observers to the view model's live data and then requests the bookmark
 * list. Search edits, search actions, closing search and both sort choices all call
 * filterBookmarkServiceList with the current sortOrder, the search text and the adapter's
 * getServiceList(). Item taps open the service in a web view, and bookmark taps ask the view model
 * to remove the bookmark.
 */
package app.bookmarks

import android.text.Editable
import android.view.View
import app.R
import app.appbar.search.SearchListener
import app.databinding.ListScreenBinding
import app.files.showSortDialog
import app.login.BaseFragment
import app.services.ServiceActionListener
import app.services.ServiceAdapter
import app.webview2.startServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.bookmarklist.BookmarkedServicesViewModel

class BookmarkedServicesFragment : BaseFragment<BookmarkedServicesViewModel, ListScreenBinding>(),
    ServiceActionListener, SearchListener {

    /**
     * Sort key shared by every filter call. Only "A-Z" and "Z-A" are assigned here, and it starts
     * as "A-Z" to match the heading set in onViewCreated.
     */
    var sortOrder = "A-Z"
    var serviceListAdapter: ServiceAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.list_screen
    }

    override fun onViewCreated() {
        // setup the adapter
        viewDataBinding.appBar.setSortHeading(R.string.sorting_az, R.color.white, getString(R.string.services_sort_option_asc))
        // Starts with two empty lists and receives this fragment as the ServiceActionListener for
        // item and bookmark taps.
        serviceListAdapter = ServiceAdapter(arrayListOf(), arrayListOf(), this)
        viewDataBinding.recyclerView.adapter = serviceListAdapter

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorResponseObserver.INSTANCE)
        viewModel.loaderLiveData.observe(viewLifecycleOwner, VisibilityObserver(this))
        viewModel.bookmarkedServicesLiveData.observe(viewLifecycleOwner, ServiceListObserver(this))
        viewModel.filteredBookmarkedServicesLiveData.observe(viewLifecycleOwner, FilteredServiceListObserver(this))
        viewModel.unBookmarkLiveData.observe(viewLifecycleOwner, BookmarkToggleObserver(this))

        // Triggers the load only after every observer above is in place.
        viewModel.getBookmarkedServiceList()
    }

    override fun setViewClickListeners() {
        viewDataBinding.appBar.setCommonSearchViewListeners(this)
        // Back in the app bar finishes the whole host activity, not just this fragment.
        viewDataBinding.appBar.onAppBarBackClicked{requireActivity().finish()}
        viewDataBinding.appBar.onSortSettingsClicked{
            this@BookmarkedServicesFragment.showSortDialog(getString(R.string.services_sort_option_asc),
                getString(R.string.services_sort_option_dsc),
                sortOrder,
                {
                    sortOrder = "A-Z"
                    viewDataBinding.appBar.setSortHeading(R.string.sorting_az, R.color.white, getString(R.string.services_sort_option_asc))
                    // Both sort branches pass the current search text and the adapter's full list,
                    // so changing the order keeps the active search.
                    viewModel.filterBookmarkServiceList(sortOrder,
                        viewDataBinding.appBar.searchValue, serviceListAdapter?.getServiceList())
                },
                {
                    sortOrder = "Z-A"
                    viewDataBinding.appBar.setSortHeading(R.string.sorting_az, R.color.white, getString(R.string.services_sort_option_dsc))
                    viewModel.filterBookmarkServiceList(sortOrder,
                        viewDataBinding.appBar.searchValue, serviceListAdapter?.getServiceList())
                }
            )
        }
    }

    // Shows the filtered count and the empty state when nothing matches
    fun updateErrorLayout() {
        // The count comes from the filtered list and falls back to 0 while the adapter is null.
        viewDataBinding.appBar.setSubHeadingText(
            getString(R.string.services_count, "${serviceListAdapter?.getFilteredServiceList()?.size ?: 0}")
        )
        // Hidden first so that an earlier empty state clears once results come back.
        viewDataBinding.errorLayout.errorContainer.visibility = View.GONE
        if (serviceListAdapter?.getFilteredServiceList()?.isEmpty() == true) {
            viewDataBinding.errorLayout.errorContainer.visibility = View.VISIBLE
            viewDataBinding.errorLayout.errorTitle.setText(R.string.no_bookmarks_found)
            viewDataBinding.errorLayout.errorDetail.visibility = View.GONE
            viewDataBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_no_bookmarks)
            viewDataBinding.errorLayout.errorAction.visibility = View.GONE
        }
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
        requireActivity().startServicesCommonWebView(
            serviceUrl,
            departmentId,
            serviceName,
            serviceLang
        )
    }

    override fun onBookmarkClick(position: Int, serviceData: Any) {
        // The listener hands over Any, so this cast throws ClassCastException for anything other
        // than ServiceData.
        val serviceInfo: ServiceData = serviceData as ServiceData
        viewModel.unBookmarkServiceData(requireActivity(), serviceInfo)
    }

    override fun afterTextChanged(editable: Editable?, text: String) {
        // Re-filters on every text change, using the current sort order.
        viewModel.filterBookmarkServiceList(sortOrder, text, serviceListAdapter?.getServiceList())
    }

    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterBookmarkServiceList(sortOrder, text, serviceListAdapter?.getServiceList())
        hideKeyboard()
    }

    override fun onSearchCloseClicked(view: View) {
        // Closing search re-filters with an empty query and keeps the current sort order.
        viewModel.filterBookmarkServiceList(sortOrder, "", serviceListAdapter?.getServiceList())
        hideKeyboard()
    }

}
