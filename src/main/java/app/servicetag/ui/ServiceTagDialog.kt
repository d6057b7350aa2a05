/*
 * Shows a bottom sheet listing the services for one service tag, with a search box that narrows
 * the list. newInstance packs the tag, the available services and the upcoming services into the
 * arguments, and onCreate unpacks them. onViewCreated builds the adapter over the shared
 * filteredItems list and fills it through applyFilter(""). Debounced search input later calls
 * applyFilter again. The tag's group_type decides which field is searched, how results are sorted
 * and what a tap opens.
 */
package app.servicetag.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.login.BaseBottomSheetDialogFragment
import androidx.core.os.BundleCompat
import app.sidemenu.callbacks.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SearchBinding3
import app.ui.listeners.ClickListener
import app.ui.logAnalyticsServicesEvent
import app.ui.DelayedTextWatcher
import app.ui.ExceptionUtils
import app.webview2.startServicesCommonWebView
import app.helpers.checkAndRedirectToDepartmentWeb
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.dialogs.jalledex.JalleDexDialogViewModel

class ServiceTagDialog : BaseBottomSheetDialogFragment<JalleDexDialogViewModel, SearchBinding3>() {
    override fun getLayoutId(): Int = R.layout.search

    lateinit var serviceTagData: ServiceTagData
    var list: ArrayList<ServiceTagMappingData>? = null
    var upcomingList: ArrayList<ServiceTagMappingData>? = null

    private var adapter: ServiceTagAdapter? = null
    /**
     * The adapter is given this exact list instance, and applyFilter refills it in place.
     * Assigning a new list here would leave the adapter showing stale rows.
     */
    private val filteredItems = mutableListOf<ServiceTagMappingData>()

    /**
     * Set by the host through newInstance. The system recreates the dialog (rotation, process
     * restore) without it, so the default opens the service the way the hosts do.
     */
    var onServiceClick: (ServiceTagMappingData) -> Unit = {
        (requireActivity() as BaseActivity<*, *>).checkAndRedirectToDepartmentWeb(viewModel.isUserLoggedIn(),
            it.service_type ?: "", it.url ?: "", it.department_name ?: "", it.department_id.toString(), UmangApplication.languageCode)
    }

    companion object {
        /**
         * The dialog for one service tag: its services, the ones not yet available in some states,
         * and what a tap on a service does.
         */
        fun newInstance(
            serviceTagData: ServiceTagData,
            list: List<ServiceTagMappingData>,
            upcomingList: List<ServiceTagMappingData>,
            onServiceClick: (ServiceTagMappingData) -> Unit
        ): ServiceTagDialog {
            val dialog = ServiceTagDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("serviceTagData", serviceTagData)
                // putParcelableArrayList needs an ArrayList, so any List is copied into one.
                putParcelableArrayList("list", ArrayList(list))
                putParcelableArrayList("upcomingList", ArrayList(upcomingList))
            }
            dialog.onServiceClick = onServiceClick
            return dialog
        }
    }

    /**
     * Group type "s", in any letter case, searches state_name and sorts with StateNameComparator;
     * any other type searches department_name and sorts with DisplayNameComparator. With group "s"
     * and query "pra", an item whose state_name is "Uttar Pradesh" is kept. With a non-empty
     * query, an item whose searched field is null never matches. An empty query keeps every item
     * and only sorts them.
     */
    internal fun filterAndSort(
        query: String,
        items: List<ServiceTagMappingData>
    ): List<ServiceTagMappingData> {
        val filteredBySearch = if (query.isNotEmpty()) {
            items.filter { item ->
                val fieldToSearch = if (serviceTagData.group_type.equals("s", ignoreCase = true)) {
                    item.state_name
                } else {
                    item.department_name
                }
                fieldToSearch.orEmpty().contains(query, ignoreCase = true)
            }
        } else {
            items
        }
        return if (serviceTagData.group_type.equals("s", ignoreCase = true)) {
            filteredBySearch.sortedWith(StateNameComparator())
        } else {
            filteredBySearch.sortedWith(DisplayNameComparator())
        }
    }

    /**
     * Available and upcoming services are filtered and sorted separately and then appended, so
     * upcoming entries always follow available ones. Both lists must be non-null, or the !!
     * throws.
     */
    fun applyFilter(query: String) {
        filteredItems.clear()
        filteredItems.addAll(filterAndSort(query, list!!))
        filteredItems.addAll(filterAndSort(query, upcomingList!!))
        adapter?.notifyDataSetChanged()
        // When nothing matches, the empty view is shown with the no-results image and text.
        if (filteredItems.isEmpty()) {
            viewDataBinding.toolbar.emptyView.visibility = View.VISIBLE
            viewDataBinding.toolbar!!.emptyImage.setImageResource(R.drawable.vector_no_announcements)
            viewDataBinding.toolbar!!.emptyText.setText(R.string.no_results_found)
        } else {
            viewDataBinding.toolbar.emptyView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialogTheme)
        // Without arguments, serviceTagData stays uninitialised and the first access to it throws,
        // so the dialog has to be created through newInstance.
        arguments?.let { args ->
            serviceTagData = BundleCompat.getParcelable(args, "serviceTagData", ServiceTagData::class.java)!!
            list = BundleCompat.getParcelableArrayList(args, "list", ServiceTagMappingData::class.java)
            upcomingList = BundleCompat.getParcelableArrayList(args, "upcomingList", ServiceTagMappingData::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded, and dragging is switched off so it cannot be swiped
        // down.
        dialog!!.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        dialog!!.getBehavior().setDraggable(false)
        return dialog
    }

    override fun onViewCreated() {
        try {
            // A logged-out user tapping a non-"I" service in a group of type "s" or "d" is handed
            // to onServiceClick. Every other tap is logged and opens the common web view directly.
            // For example, a logged-out tap on a "W" service in a "d" group goes to
            // onServiceClick, while a logged-in tap opens the web view.
            val onItemClick: (ServiceTagMappingData) -> Unit = onItemClick@{ data ->
                if (!viewModel!!.isUserLoggedIn()) {
                    if (serviceTagData.group_type.equals("s", ignoreCase = true) && !data!!.service_type.equals("I", ignoreCase = true)) {
                        onServiceClick!!.invoke(data)
                        return@onItemClick
                    }
                    if (serviceTagData.group_type.equals("d", ignoreCase = true) && !data!!.service_type.equals("I", ignoreCase = true)) {
                        onServiceClick!!.invoke(data)
                        return@onItemClick
                    }
                }
                var message: String
                if (serviceTagData.group_type.equals("s", ignoreCase = true)) {
                    // The analytics label uses the state name for state groups and the service id
                    // for other groups.
                    requireActivity().logAnalyticsServicesEvent(data.state_name + " click  " + serviceTagData.tag_slug + "_SC_AND", "SC_AND")
                    message = data!!.url ?: ""
                    requireContext().startServicesCommonWebView(message, data.department_id.toString() + "", if (data!!.department_name == null) "" else data!!.department_name.toString() + "", UmangApplication.languageCode)
                } else {
                    requireActivity().logAnalyticsServicesEvent(data.service_id.toString() + " click  " + serviceTagData.tag_slug + "_SC_AND", "SC_AND")
                    message = data!!.url ?: ""
                    requireContext().startServicesCommonWebView(message, data.department_id.toString() + "", if (data!!.department_name == null) "" else data!!.department_name.toString() + "", UmangApplication.languageCode)
                }
                Unit
            }
            // The adapter is created and filled before it is attached, so the list shows its full
            // sorted content on first display.
            adapter = ServiceTagAdapter(serviceTagData, filteredItems, onItemClick)
            applyFilter("")
            viewDataBinding.resultsList.adapter = adapter
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        viewDataBinding.setGroupType(serviceTagData.group_type)
        requireActivity().logAnalyticsServicesEvent("category click " + serviceTagData.tag_slug + "_SC_AND", "SC_AND")
    }

    override fun setViewClickListeners() {
        viewDataBinding.searchIcon.setOnClickListener(ClickHandler(this, 5))

        // Each text change reaches SearchTextWatcher only after a 300 ms delay. The same watcher
        // instance is also passed to the editor-action listener and the filter icon's listener.
        val watcher = DelayedTextWatcher(
            300L,
            SearchTextWatcher(this, viewDataBinding)
        )
        val searchEditText = viewDataBinding.searchEditText
        searchEditText.addTextChangedListener(watcher)

        searchEditText.setOnEditorActionListener(
            SearchEditorActionListener(watcher, this, viewDataBinding)
        )
        val clicklisteners = ClickListener(viewDataBinding, this, 11, watcher)
        viewDataBinding.filterIcon.setOnClickListener(clicklisteners)
    }
}
