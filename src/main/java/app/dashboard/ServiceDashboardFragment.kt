/*
 * Hosts the service dashboard: a swipe-refreshable list whose rows come from the view model's main
 * UI list. On view creation it wires the toast and banner observers, launches
 * MainSharedFlowCollector, sets up the adapter, shows the cached rows and then asks the view model
 * to load. User actions arrive as DashboardEvent values and go through
 * handleNetworkRequiredEvents. That method calls back into the view model or opens web views,
 * activities or the tag dialog. A certificate click's result is handled later as a separate
 * mapping-response event. onResume refreshes the dashboard each time the fragment returns to the
 * foreground.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Toast
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData
import app.databinding.RefreshableListBinding
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.servicetag.ui.ServiceTagDialog as FullScreenDialogFragment
import app.ui.ExceptionUtils
import app.ui.FadeItemAnimator
import app.webview2.startServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import app.login.MainUiAdapter as BaseDashboardRecyclerViewAdapter
import app.login.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity

class ServiceDashboardFragment : BaseFragment<ServiceDashboardViewModel, RefreshableListBinding>() {

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed and before it reaches STARTED, which the Activity Result API requires; results
     * go to StateSelectionResultHandler.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StateSelectionResultHandler(this))

    companion object {
        fun newInstance() = ServiceDashboardFragment()
    }

    override fun getLayoutId() = R.layout.refreshable_list

    fun showLongToastMessages(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeDashboardActivity) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first display.
        viewModel.refreshMainDashboardOnResume()
    }

    override fun onViewCreated() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not duplicated when it is recreated.
        viewModel.showMessageLiveData.observe(viewLifecycleOwner, Observer(ToastMessageHandler(this)))
        viewModel.bannerServiceLiveData.observe(viewLifecycleOwner, Observer(BannerClickHandler(this)))
        launchMain { MainSharedFlowCollector(this@ServiceDashboardFragment).invoke() }
        with(viewDataBinding.recyclerView) {
            itemAnimator = FadeItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = BaseDashboardRecyclerViewAdapter().apply {
                // Holds back restoring saved scroll state until the adapter has items, so the
                // position is not applied to an empty list.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                registerAdapterDataObserver(DashboardItemDecoration())
            }
        }
        // toList passes a snapshot, so later changes to the view model's list don't alter what the
        // adapter holds until the next submit; the cached rows show before loadMainDashboard runs.
        updateRecyclerView(viewModel.getMainServiceDashboardUIList().toList())
        viewModel.loadMainDashboard(requireActivity())
    }

    override fun setViewClickListeners() {
        with(viewDataBinding) {
            // A pull-to-refresh reloads the service APIs through the view model.
            swipeRefresh.setOnRefreshListener { viewModel.callServiceApis(requireContext()) }
        }
    }

    /**
     * Every event handled here except the mapping response needs the network. When offline, a toast
     * is shown and such an event is dropped.
     */
    fun handleNetworkRequiredEvents(event: DashboardEvent) {
        if (event !is OnServiceMappingResponse && !isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        when (event) {
            is OnServiceCertificateClick -> {
                // The loader shown here stays until the matching OnServiceMappingResponse is
                // handled, which calls removeLoader.
                showLoader()
                viewModel.getServiceTagMappingData(event.serviceTagData)
            }

            is OnServiceMappingResponse -> {
                removeLoader()
                // Only a non-empty mapping list opens the dialog, and a null or empty one gives a
                // toast. The upcoming list is cast too, and any exception from the casts, the
                // dialog's creation or show is printed and the dialog is skipped.
                if (!event.serviceMappingResponse.isNullOrEmpty()) {
                    try {
                        FullScreenDialogFragment.newInstance(
                            event.serviceTagData,
                            event.serviceMappingResponse as List<ServiceTagMappingData>,
                            event.upcomingServiceMappingResponse as List<ServiceTagMappingData>,
                            ServiceTagRedirectHandler(this)
                        ).show(requireActivity().supportFragmentManager, "FullScreenDialogFragment")
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                } else {
                    showToast("Empty")
                }
            }

            is OnServiceBookmarkedIconClick -> {
                viewModel.addRemoveBookmarkService(requireActivity(), event.bookmarkService, false)
            }

            is OnServiceClick -> {
                // All three service types open the same web view with their url, id, name and
                // lang; any other type is ignored.
                when (val service = event.service) {
                    is BookmarkedServiceData -> requireActivity().startServicesCommonWebView(
                        service.url, service.serviceId, service.serviceName, service.lang
                    )

                    is ServiceData -> requireActivity().startServicesCommonWebView(
                        service.url, service.serviceId, service.serviceName, service.lang
                    )

                    is RecentlyUsedServiceData -> requireActivity().startServicesCommonWebView(
                        service.url, service.serviceId, service.serviceName, service.lang
                    )
                }
            }

            is OnBannerClick -> {
                val bannerData = event.bannerData
                try {
                    // A missing action type or url becomes an empty string, so an absent type
                    // matches no branch and nothing is opened.
                    val actionType = bannerData.actionType ?: ""
                    val actionUrl = bannerData.actionUrl ?: ""
                    var intent: Intent? = null
                    // Matching ignores case, so "Browser" and "BROWSER" both open the url in an
                    // external viewer.
                    if (actionType.equals("browser", true)) {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
                    } else if (actionType.equals("webview", true)) {
                        intent = Intent(context, BrowserWebActivity::class.java)
                        // The url is split on '|': "u|t" gives url "u" and title "t". A url
                        // without '|' throws at parts[1], and the catch below handles it.
                        val parts = Regex("\\|").split(actionUrl).toTypedArray()
                        intent.putExtra("url", parts[0])
                        intent.putExtra("title", parts[1])
                    } else if (actionType.equals("service", true)) {
                        // the action url holds at least three '|'-separated parts, the third one being the service id
                        val parts = Regex("\\|").split(actionUrl).toTypedArray()
                        val firstPart = parts[0]
                        val secondPart = parts[1]
                        val serviceId = parts[2]
                        // Service id "182" is requested as "179", and any other id is passed
                        // unchanged. For example, "a|b|182" calls getServiceById("179", "a|b|182")
                        // with the full url.
                        viewModel.getServiceById(if (serviceId.equals("182", true)) "179" else serviceId, actionUrl)
                    }
                    // Only the browser and webview branches build an intent; the service branch
                    // leaves it null and relies on the view model.
                    if (intent != null) {
                        requireActivity().startActivity(intent)
                    }
                } catch (e: Exception) {
                    // Exceptions from splitting, parsing or starting the activity are printed, not
                    // rethrown.
                    ExceptionUtils.printException(e)
                }
            }
        }
    }

    fun openAllServicesActivity(categoryId: String) {
        requireActivity()
        // Opens the full service list for categoryId, marked with service_list_from
        // "from_all_service".
        val intent = Intent(context, ServiceListActivity::class.java)
        intent.putExtra("service_list_from", "from_all_service")
        intent.putExtra("service_category_id", categoryId)
        startNewActivity(intent, true)
    }

    fun openServicesList(from: String) {
        // Unlike openAllServicesActivity, no category id is sent; the caller's from value decides
        // the list mode.
        val intent = Intent(context, ServiceListActivity::class.java)
        intent.putExtra("service_list_from", from)
        startNewActivity(intent, true)
    }

    /**
     * Accepts any list or null and hands it unchecked to the adapter, so every element must be a
     * MainUI item.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateRecyclerView(list: List<*>?) {
        (viewDataBinding.recyclerView.adapter as BaseDashboardRecyclerViewAdapter)
            .submitList(list as List<MainUI<ViewDataBinding>>)
    }

}
