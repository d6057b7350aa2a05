/*
 * Shows a list of services for the user's saved location in a list with search, sort and bookmark
 * toggling. onViewCreated builds the title, attaches an empty ServiceAdapter, registers observers
 * on the view model's LiveData and only then requests nearby services. Typing, search actions,
 * closing search and the two sort lambdas all call filterServiceDataList with the shared
 * sortOrder, a search text and the adapter's serviceList, so the chosen order carries into every
 * later search. updateErrorLayout reads the adapter's filteredServiceList to set the count heading
 * and the empty-state panel.
 */
package app.servicelist2

import android.text.Editable
import android.view.View
import android.widget.Toast
import app.appbar.search.SearchListener
import app.databinding.ListWithProgressBinding
import app.login.BaseFragment
import app.services.ServiceActionListener
import app.services.ServiceAdapter
import app.webview2.startServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel

class ServiceListFragment : BaseFragment<ServiceListViewModel, ListWithProgressBinding>(),
    ServiceActionListener,
    SearchListener {
    /**
     * Null until onViewCreated runs, so handlers firing earlier pass a null list to the view model
     * through the safe calls.
     */
    var adapter: ServiceAdapter? = null
    /**
     * Holds "A-Z" or "Z-A", written only by the sort lambdas and read by every filter call.
     */
    var sortOrder = "A-Z"

    // Lets the sort and click handler classes reach the protected binding
    internal val binding: ListWithProgressBinding
        get() = viewDataBinding

    override fun getLayoutId(): Int {
        return R.layout.list_with_progress
    }

    override fun setViewClickListeners() {
        viewDataBinding.appBar.setCommonSearchViewListeners(this)
        viewDataBinding.appBar.onAppBarBackClicked(BackClickLambda(this))
        viewDataBinding.appBar.onSortSettingsClicked(SortClickLambda(this))
    }

    override fun onViewCreated() {
        // Title falls back from the saved district to state name, city and state, then a generic label
        var currentStateLocationString = viewModel.getStringSharedPref(
            "current_state_district", ""
        )?.takeIf { it.isNotEmpty() }
        // takeIf turns an empty stored value into null so the next key is tried; e.g. an empty
        // district and a state name "X" give the title "X".
        if (currentStateLocationString == null) {
            currentStateLocationString = viewModel.getStringSharedPref("current_state_name", "")
                ?.takeIf { it.isNotEmpty() }
        }
        if (currentStateLocationString == null) {
            currentStateLocationString = viewModel.getStringSharedPref("temp_state_city", "")
                ?.takeIf { it.isNotEmpty() }
        }
        if (currentStateLocationString == null) {
            // The elvis fallback makes the value non-null from here on.
            currentStateLocationString = viewModel.getStringSharedPref("temp_state", "")
                ?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.near_by)
        }
        viewDataBinding.appBar.setTitle(currentStateLocationString)
        // Matches the default "A-Z" order in sortOrder.
        viewDataBinding.appBar.setSortHeading(
            R.string.app_sort_italic,
            R.color.colorAccent,
            getString(R.string.services_sort_option_asc)
        )

        // Starts with empty lists; items come later through the registered observers.
        adapter = ServiceAdapter(ArrayList(), ArrayList(), this)
        viewDataBinding.recyclerView.adapter = adapter

        viewModel.nearbyServiceListLiveData.observe(
            viewLifecycleOwner,
            NearbyServiceListObserver(this)
        )

        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver)

        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoaderObserver(this))

        viewModel.filteredServiceDataListLiveData.observe(
            viewLifecycleOwner,
            FilteredServiceDataListObserver(this)
        )

        viewModel.unBookmarkServicesLiveData.observe(
            viewLifecycleOwner,
            UnBookmarkServicesObserver(this)
        )

        viewModel.getNearbyServices()
    }

    /**
     * The heading shows the filtered count, or "0" when the adapter or its list is null, e.g.
     * three filtered items give "3".
     */
    fun updateErrorLayout() {
        viewDataBinding.appBar.setSubHeadingText(
            getString(
                R.string.service_count,
                (adapter?.filteredServiceList?.size ?: 0).toString()
            )
        )

        // Hidden first, then shown only when the filtered list exists and is empty, so a null list
        // keeps the panel hidden.
        viewDataBinding.errorLayout.visibility = View.GONE
        if (adapter != null && adapter?.filteredServiceList != null && adapter?.filteredServiceList?.isEmpty() == true) {
            viewDataBinding.errorLayout.visibility = View.VISIBLE
            viewDataBinding.errorLayout.errorMessage.setText(R.string.no_results_text)
            viewDataBinding.errorLayout.errorDetail.visibility = View.GONE
            viewDataBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_empty_box_grey)
            viewDataBinding.errorLayout.errorAction.visibility = View.GONE
        }
    }

    /**
     * Runs the filter on each text change with the current sort order.
     */
    override fun afterTextChanged(editable: Editable?, text: String) {
        viewModel.filterServiceDataList(sortOrder, text, adapter?.serviceList)
    }

    /**
     * Login is checked before network; only with both does the bookmark flag change locally and
     * the view model get called.
     */
    override fun onBookmarkClick(position: Int, serviceData: Any) {
        if (!viewModel.isUserLoggedIn()) {
            showLoginPopup()
        } else if (isNetworkConnected()) {
            // Sets the row at position to the opposite of serviceData's flag; both must be
            // ServiceData or the casts throw ClassCastException.
            adapter?.also {
                (it.filteredServiceList as List<ServiceData>)[position].serviceIsBookmarked =
                    !(serviceData as ServiceData).serviceIsBookmarked
                it.notifyItemChanged(position)
                // The view model call comes after the row is redrawn, so the row shows the new
                // state before that call starts.
                viewModel.unBookmarkServiceData(requireActivity(), serviceData)
            }
        } else {
            Toast.makeText(context, R.string.network_not_available, Toast.LENGTH_SHORT).show()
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
        requireActivity().let {
            it.startServicesCommonWebView(serviceUrl, departmentId, serviceName, serviceLang)
        }
    }

    /**
     * Same filter call as typing, plus hiding the keyboard once the search action fires.
     */
    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterServiceDataList(sortOrder, text, adapter?.serviceList)
        hideKeyboard()
    }

    override fun onSearchCloseClicked(view: View) {
        // Passes an empty search text with the current sort order.
        viewModel.filterServiceDataList(sortOrder, "", adapter?.serviceList)
        hideKeyboard()
    }
}
