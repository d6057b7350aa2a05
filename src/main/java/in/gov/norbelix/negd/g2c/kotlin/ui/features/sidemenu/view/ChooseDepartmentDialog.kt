/*
 * Shows a bottom sheet that loads every stored service, lists it, filters it by name as the user
 * types, and returns the tapped service to the caller. onViewCreated fetches the data and hands it
 * to setupServiceList, which creates the list adapter, and to setupSearchView, which attaches the
 * search listeners. SearchTextWatcher and the cut action push new lists through updateServices.
 * updateServices casts the list's adapter, so it must not run before setupServiceList has set one.
 * The watcher and updateServices share the empty-state and search-icon views and switch them on
 * and off between them.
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
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.login.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.databinding.ChooseDepartmentBinding
import `in`.gov.norbelix.negd.g2c.databinding.DepartmentServiceItemBinding
import app.files.gone
import app.files.launchIO
import app.files.loadUrl
import app.files.getSupportFragmentManager
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChooseDepartmentDialog : BaseBottomSheetDialogFragment<SideMenuViewModel, ChooseDepartmentBinding>() {

    /**
     * Filters the fixed list it was given, ignoring case, on every text change and never reloads
     * from storage. For example, the query "pan" matches an entry named "PAN Card".
     */
    class SearchTextWatcher(
        private val list: List<ServiceData>,
        val dialog: ChooseDepartmentDialog,
        private val editText: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun afterTextChanged(s: Editable?) = Unit

        override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
            val queryList = list.filter {
                it.serviceName.contains(query.toString(), true)
            }
            if (query.toString().isNotEmpty()) {
                dialog.viewDataBinding.ivSearchBoxClose.visible()
                dialog.viewDataBinding.ivSearchIcon.gone()
                // If nothing matches, the empty-state views are shown and an empty list is
                // submitted. updateServices hides those views again only when it receives a
                // non-empty list.
                val finalList = queryList.ifEmpty {
                    dialog.viewDataBinding.noData.visible()
                    dialog.viewDataBinding.noDataText.visible()
                    emptyList()
                }
                dialog.updateServices(finalList)
            } else {
                // Query cleared: show the full list again
                dialog.viewDataBinding.ivSearchBoxClose.gone()
                dialog.viewDataBinding.ivSearchIcon.visible()
                dialog.updateServices(emptyList())
                dialog.updateServices(list)
            }
        }
    }

    companion object {
        /**
         * Curried lambda: it takes the dialog and returns a click listener bound to it. Clearing
         * the text fires onTextChanged with an empty query, which restores the full list and swaps
         * the icons back.
         */
        private val onSearchClearClick = { dialog: ChooseDepartmentDialog ->
            { view: View ->
                dialog.viewDataBinding.etSearch.editableText.clear()
                dialog.viewDataBinding.ivSearchIcon.visible()
                Unit
            }
        }

        /**
         * Returns an editor-action listener that consumes only the IME search action, hiding the
         * keyboard. Any other action returns false so default handling runs. Filtering has already
         * happened while typing, so pressing search adds no filtering.
         */
        private val onSearchAction = { dialog: ChooseDepartmentDialog ->
            { view: View, action: Int, keyEvent: KeyEvent ->
                when (action) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        dialog.hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Each call builds a fresh adapter that holds the given list, and the progress bar is hidden
     * once the list is bound.
     */
    fun setupServiceList(services: List<ServiceData>) {
        viewDataBinding.rvServices.apply {
            layoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider)!!)
            }
            addItemDecoration(divider)
            // Posts the result under "choosen_service" with the entry under "department_service",
            // then closes the sheet. Listeners must use these exact spellings. bundleOf throws for
            // value types a Bundle cannot hold.
            val itemClick = { service: ServiceData ->
                getSupportFragmentManager()
                    .setFragmentResult("choosen_service", bundleOf("department_service" to service))
                dismiss()
            }
            val adapter = DepartmentServicesRecyclerAdapter().apply {
                doOnItemClick = itemClick
                submitList(services)
            }
            viewDataBinding.progressbar.gone()
            this.adapter = adapter
        }
    }

    fun setupSearchView(list: List<ServiceData>) {
        val searchCloseIconClick = onSearchClearClick(this)
        val searchAction = onSearchAction(this)
        val searchEditText = viewDataBinding.etSearch
        viewDataBinding.ivSearchBoxClose.setOnClickListener(searchCloseIconClick)
        searchEditText.setOnEditorActionListener(searchAction)
        searchEditText.addTextChangedListener(SearchTextWatcher(list, this, searchEditText))
    }

    /**
     * An empty list leaves the empty-state views as they are. The cast fails if this runs before
     * setupServiceList has set the adapter.
     */
    fun updateServices(services: List<ServiceData>) {
        if (services.isNotEmpty()){
            viewDataBinding.noData.gone()
            viewDataBinding.noDataText.gone()
        }
        (viewDataBinding.rvServices.adapter as DepartmentServicesRecyclerAdapter).submitList(services)
    }

    class DepartmentServicesRecyclerAdapter :
        ListAdapter<ServiceData, DepartmentServicesRecyclerAdapter.ServiceViewHolder>(diffCallback) {

        /**
         * Starts as a no-op, so taps before a handler is assigned do nothing.
         */
        var doOnItemClick: (ServiceData) -> Unit = {}

        inner class ServiceViewHolder(val binding: DepartmentServiceItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Builds a listener that captures this item. Rebinding a recycled row replaces the
             * listener, so a tap always reports the row's current entry.
             */
            private fun handleItemClick(item: ServiceData) = { view: View ->
                doOnItemClick(item)
                Unit
            }

            fun bind(item: ServiceData) = with(binding) {
                icon.loadUrl(item.image)
                title.text = item.serviceName
                root.setOnClickListener(handleItemClick(item))
            }
        }

        override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DepartmentServiceItemBinding.inflate(inflater, parent, false)
            return ServiceViewHolder(binding)
        }

        companion object {
            private val diffCallback = object : DiffUtil.ItemCallback<ServiceData>() {
                // Rows are matched by serviceId alone, so two entries with the same id count as
                // the same row.
                override fun areItemsTheSame(oldItem: ServiceData, newItem: ServiceData): Boolean {
                    return oldItem.serviceId == newItem.serviceId
                }

                override fun areContentsTheSame(oldItem: ServiceData, newItem: ServiceData): Boolean {
                    // Contents compare the whole entries, so a row whose name or image changes is
                    // rebound.
                    return oldItem == newItem
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Opens fully expanded instead of at peek height. ADJUST_RESIZE shrinks the window when
        // the keyboard appears, so the list stays above it.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    /**
     * The services are fetched on the IO dispatcher, and the list setup switches to Main. The cut
     * action resubmits the full list without touching the search text.
     */
    override fun onViewCreated() {
        val binding = viewDataBinding
        launchIO {
            val services = viewModel.storageRepository.getAllServicesData()
            withContext(Dispatchers.Main) {
                setupServiceList(services)
                // Cut action restores the full service list
                binding.setOnCutClick { updateServices(services) }
            }
            setupSearchView(services)
        }
    }

    /**
     * Layout inflated by the base class into viewDataBinding.
     */
    override fun getLayoutId(): Int = R.layout.choose_department

    /**
     * Nothing to attach here. The search listeners are attached in setupSearchView after the data
     * has loaded.
     */
    override fun setViewClickListeners() {}
}
