/*
 * Shows a bottom sheet listing one department's services, lets the user narrow it by name, and
 * returns the tapped service to the caller. onCreate starts collecting the view model's department
 * services flow. onViewCreated then asks the view model for the department named in the navigation
 * arguments and wires up the search field and the list. A fetch result is stored in loadedServices
 * and shown, and each keystroke filters that stored list and resubmits it to the adapter. A tap
 * posts the service as a fragment result under "choosen_service" and dismisses the sheet, while a
 * failure shows an info dialog whose callback dismisses it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.login.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.databinding.ChooseServiceDialogBinding
import `in`.gov.norbelix.negd.g2c.databinding.DepartmentServiceItemBinding
import app.ui.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData.DepartmentServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServicesEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.ChooseServiceDialogArgs
import app.files.gone
import app.files.launchMain
import app.files.getSupportFragmentManager
import app.files.visible

class ChooseServiceDialog : BaseBottomSheetDialogFragment<SideMenuViewModel, ChooseServiceDialogBinding>() {

    override fun getLayoutId() = R.layout.choose_service_dialog
    val args: ChooseServiceDialogArgs by navArgs()

    /**
     * Holds the last fetched list so that search can filter it; it stays empty until a fetch
     * result arrives, so typing before then matches nothing and shows the empty state.
     */
    private var loadedServices: List<DepartmentServiceData> = emptyList()

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {

        // The request is keyed by deptId from the navigation arguments; its result comes back
        // through the flow collected in observeEvents, not as a return value.
        viewModel.getDepartmentService(args.deptId)

        // The search listeners filter the services most recently delivered by the fetch.
        setupSearch(emptyList())

        // showServices casts rvServices.adapter to DepartmentServicesRecyclerAdapter, so this
        // adapter has to be in place before any result is displayed.
        setupAdapter()
    }

    private fun setupSearch(list: List<DepartmentServiceData>) {

        viewDataBinding.ivSearchBoxClose
            .setOnClickListener(this::onSearchCloseClick)

        viewDataBinding.etSearch.apply {

            setOnEditorActionListener(this@ChooseServiceDialog::onEditorAction)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Matching is a case-insensitive substring test on serverName, so typing
                    // "birth" keeps an entry named "Birth Certificate"; the full stored list is
                    // scanned on every change.
                    val filteredList =
                        loadedServices.filter { serviceDataList ->
                            serviceDataList.serverName.contains(s.toString(), true)
                        }

                    if (s.toString().isNotEmpty()) {

                        viewDataBinding.ivSearchBoxClose
                            .visible()

                        viewDataBinding.ivSearchIcon
                            .gone()

                        // The empty-state views are shown only here; showServices hides them again
                        // once a non-empty list is submitted, so the next query that matches
                        // something clears the message.
                        if (filteredList.isEmpty()) {

                            viewDataBinding.noData
                                .visible()

                            viewDataBinding.noDataText
                                .visible()

                        }

                        showServices(filteredList)

                    } else {

                        viewDataBinding.ivSearchBoxClose
                            .gone()

                        viewDataBinding.ivSearchIcon
                            .visible()

                        // Clearing the text restores the whole fetched list rather than the last
                        // filtered result.
                        showServices(loadedServices)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        }

    }

    private fun setupAdapter() {
        viewDataBinding.rvServices
            .apply {
                layoutManager =
                    LinearLayoutManager(context)

                setHasFixedSize(true)

                addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
                    .apply {
                        setDrawable(ContextCompat.getDrawable(
                            context, R.drawable.divider)!!
                        )})

                adapter = DepartmentServicesRecyclerAdapter()
                    .apply {
                        // The click handler replaces the adapter's no-op default, so rows respond
                        // to taps only after this assignment.
                        doOnItemClick = { service ->

                            // Hand the chosen service back to the caller
                            getSupportFragmentManager().setFragmentResult(
                                "choosen_service",
                                bundleOf("department_service" to service)
                            )

                            dismiss()
                        }
                    }
            }
    }

    private fun observeEvents() {

        launchMain {

            viewModel.departmentServicesFlow
                .collect {

                    // Only OnFetchServices and Failure have an effect; other event types are
                    // ignored.
                    if (it is DepartmentServicesEvents.OnFetchServices) {
                        loadedServices = it.services
                        showServices(it.services)
                    } else if (it is DepartmentServicesEvents.Failure)
                        // dismiss() is passed as the info dialog's callback, which closes this
                        // sheet as well.
                        requireContext().showInfoDialog(it.message) {
                            dismiss()
                        }
                }
        }
    }

    /**
     * Hides the progress bar on every call, so the first result or the first keystroke ends the
     * loading state. The empty-state views are hidden only when the list is non-empty and are
     * never shown from here. submitList lets the adapter's DiffUtil callback work out the row
     * changes by serviceID and by equality.
     */
    fun showServices(list: List<DepartmentServiceData>) {

        viewDataBinding.progressbar
            .gone()

        if (list.isNotEmpty()) {
            viewDataBinding.noData
                .gone()

            viewDataBinding.noDataText
                .gone()

        }

        (viewDataBinding.rvServices
            .adapter as DepartmentServicesRecyclerAdapter)
            .submitList(list)
    }

    /* === Listeners === */

    private fun onSearchCloseClick(v: View) {

        // Clearing the editable fires onTextChanged with empty text, which hides the close icon
        // and restores the full list; the search icon is also made visible directly here.
        viewDataBinding.etSearch
            .editableText
            .clear()

        viewDataBinding.ivSearchIcon
            .visible()
    }

    /**
     * For the search action, the method hides the keyboard and returns true to consume the event.
     * Any other action returns false, so the default handling still runs.
     */
    private fun onEditorAction(tv: TextView, actionId: Int, event: KeyEvent?) =
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {

                hideKeyboard()

                true
            }

            else -> false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts here, before the view exists, so it is already running when
        // onViewCreated requests the services.
        observeEvents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opening fully expanded shows the whole list at once instead of a peek height.
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the search field and
            // the list stay reachable.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    companion object {}

    class DepartmentServicesRecyclerAdapter :
        ListAdapter<DepartmentServiceData, DepartmentServicesRecyclerAdapter.DepartmentServiceViewHolder>(
            DIFF_CALLBACK
        ) {

        companion object {

            private val DIFF_CALLBACK =
                object : DiffUtil.ItemCallback<DepartmentServiceData>() {
                    // Items match by serviceID; contents match when the whole entries are equal.
                    override fun areContentsTheSame(
                        oldItem: DepartmentServiceData,
                        newItem: DepartmentServiceData
                    ) =
                        oldItem == newItem

                    override fun areItemsTheSame(
                        oldItem: DepartmentServiceData,
                        newItem: DepartmentServiceData
                    ) =
                        oldItem.serviceID == newItem.serviceID
                }
        }

        /**
         * Defaults to a no-op, so taps do nothing until the dialog assigns a handler in
         * setupAdapter.
         */
        var doOnItemClick: (DepartmentServiceData) -> Unit = {}

        override fun onCreateViewHolder(

            parent: ViewGroup,
            viewType: Int,

        ) = DepartmentServiceViewHolder(
            DepartmentServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(

            holder: DepartmentServiceViewHolder,
            position: Int,

        ) {
            holder.bind(getItem(position))
        }

        inner class DepartmentServiceViewHolder(

            private val binding: DepartmentServiceItemBinding,

        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(

                serviceDataList: DepartmentServiceData,

            ) {

                binding.tvServiceName
                    .text =
                    serviceDataList.serverName

                binding.root
                    .setOnClickListener {
                        // The listener captures the entry from this bind call, so a recycled
                        // holder reports the item it currently shows.
                        doOnItemClick(serviceDataList)
                    }
            }
        }
    }
}
