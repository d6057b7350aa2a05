/*
 * Shows a searchable list of services with category chips and a bottom-sheet filter whose radio
 * buttons stand for the filter types "all", "central" and "state". onViewCreated ties observers on
 * the view model's LiveData to the view lifecycle, builds both adapters, then asks the view model
 * for categories and services, so each result reaches the screen through an observer. A state
 * chosen in another screen comes back through onActivityResult, which saves the state id to shared
 * preferences and loads that state's services. The same id then travels with each service tap,
 * which runs through an ordered chain of checks in onServiceClick.
 */
package app.allservices

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.RadioGroupBinding4
import app.databinding.SearchListBinding2
import app.files.DialogDismissClickListener
import app.helpers.checkAndRedirectToDepartmentWeb
import app.login.BaseFragment
import app.sidemenu.callbacks.ItemClickListener as DirectoryServiceClickListener
import app.sidemenu.callbacks.RadioCheckedListener
import app.ui.AppUtils
import app.ui.listeners.ClickListener
import ui.dispatch.DispatchRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.CydaRelActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class AllServicesFragment : BaseFragment<AllServicesFragmentViewModel, SearchListBinding2>(),
    ServiceClickCallback {

    override fun getLayoutId(): Int {
        return R.layout.search_list
    }

    /**
     * Created in onViewCreated with two empty lists; its allServiceList is handed to the view
     * model whenever a category chip is picked.
     */
    @JvmField
    var serviceAdapter: ServiceListAdapter? = null
    @JvmField
    var categoryAdapter: CategoryChipAdapter? = null
    /**
     * Starts from the "service_category_id" argument, then takes the string returned by
     * selectCategory, and is emptied by resetSearch.
     */
    @JvmField
    var searchQuery: String = ""

    /**
     * One of "all", "central" or "state"; any other value leaves every filter radio button
     * unchecked.
     */
    @JvmField
    var filterType = "all"
    /**
     * Null until a state comes back from the picker; resetSearch(true) sets it to "" rather than
     * null, so the checks on it use isNullOrEmpty.
     */
    @JvmField
    var selectedStateId: String? = null

    /** The state the services were filtered to, handed to the service's page. */
    val redirectParam: String?
        get() = selectedStateId

    /**
     * showFilterBottomSheet builds and configures this dialog but does not call show().
     */
    @JvmField
    var filterBottomSheet: BottomSheetDialog? = null
    /**
     * Kept so restoreFilterSelection can re-check a radio button later; while it is null that
     * method does nothing.
     */
    private var filterBinding: RadioGroupBinding4? = null

    override fun onViewCreated() {
        // Every observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed
        // even if the fragment itself lives on.
        viewModel.mutableLiveDataAllServices.observe(
            viewLifecycleOwner,
            ServiceListObserver(this)
        )

        viewModel.mutableLiveDataAllCategories.observe(
            viewLifecycleOwner,
            CategoriesObserver(this)
        )

        viewModel.mutableLiveDataFilteredServices.observe(
            viewLifecycleOwner,
            FilteredServicesObserver(this)
        )

        viewModel.mutableLiveDataSearchServices.observe(
            viewLifecycleOwner,
            AllServicesObserver(this)
        )

        viewModel.unBookmarkLiveData.observe(
            viewLifecycleOwner,
            ServiceBookmarkObserver(this)
        )

        viewModel.mutableLiveDataErrorResponse.observe(
            viewLifecycleOwner,
            ToastMessageObserver(this)
        )

        // API 33 and above use the typed getSerializable overload, older versions the deprecated
        // one with a safe cast; a missing or non-String argument gives an empty query.
        searchQuery = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "service_category_id",
                String::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("service_category_id") as? String
        }) ?: ""
        // Both adapters start empty and are filled by the observers registered above.
        serviceAdapter = ServiceListAdapter(
            ArrayList(), ArrayList(),
            this
        )
        viewDataBinding.resultsList.adapter = serviceAdapter
        categoryAdapter = CategoryChipAdapter(
            listCategory = emptyList(),
            onCategoryClick = ::onCategoryClick,
            onDeptChipClick = ::onCydaRelClick
        )
        viewDataBinding.suggestionsList.adapter = categoryAdapter
        // The fetches start only after both adapters are attached, so the observers have lists to
        // fill.
        viewModel.getAllServiceCategories()
        viewModel.getAllServices()
        // Built up front so that filterBinding exists before any activity result calls
        // restoreFilterSelection.
        showFilterBottomSheet()
    }

    override fun setViewClickListeners() {
        viewDataBinding.searchField.subtitleText.setOnClickListener(ServiceListClickListener(this , 0))
        viewDataBinding.searchRoot.setOnClickListener(ServiceListClickListener(this , 1))
        viewDataBinding.micIcon.setOnClickListener(ServiceListClickListener(this, 2))
        viewDataBinding.searchInput.addTextChangedListener(
            SearchTextWatcher(
                this,
            ))
        viewDataBinding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(this, 8)
        )
    }

    private fun onCategoryClick(selectedId: String, position: Int, selected: Boolean) {
        // Category "1000" (case-insensitive) opens CydaRelActivity instead of filtering the
        // list.
        if (selectedId.equals("1000", true)) {
            requireContext().startActivity(Intent(context, CydaRelActivity::class.java))
        } else {
            // selectCategory receives selected negated, the current chip list, the unfiltered
            // service list and the trimmed search text, and its return value becomes the new
            // searchQuery; a null adapter contributes an empty list.
            searchQuery = viewModel.selectCategory(
                !selected,
                position,
                categoryAdapter?.listCategoryData ?: ArrayList(),
                serviceAdapter?.allServiceList ?: ArrayList(),
                viewDataBinding.searchInput.text.trim().toString()
            )
            // Returns the chip row to its start after the selection changes.
            viewDataBinding.suggestionsList.smoothScrollToPosition(0)
        }
    }

    private fun onCydaRelClick(position: Int) {
        startNewActivity(Intent(context, CydaRelActivity::class.java), true)
    }

    /**
     * Each call creates a new dialog and binding, replacing the ones held in filterBottomSheet and
     * filterBinding.
     */
    fun showFilterBottomSheet() {
        filterBottomSheet = BottomSheetDialog(requireActivity())
        filterBinding = DataBindingUtil.inflate<RadioGroupBinding4>(
            layoutInflater,
            2131559104,
            null,
            false
        ).apply {
            filterBottomSheet?.setContentView(root)
            // Opens expanded so the whole radio group shows without dragging.
            filterBottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            root.contentDescription = getString(
                R.string.content_desc_double, getString(R.string.filter), getString(R.string.button_text
                )
            )
            // View.post queues the runnable on the main thread, so it runs after the root is
            // attached rather than during inflation.
            root.post(DispatchRunnable(this, 1))

            // Check the radio button of the current filter type
            when (filterType) {
                "all" -> firstRadio.isChecked = true
                "central" -> secondRadio.isChecked = true
                "state" -> thirdRadio.isChecked = true
            }

            // The listeners are set after the initial radio check above, so that first check does
            // not reach RadioCheckedListener.
            radioGroup.setOnCheckedChangeListener(RadioCheckedListener(this@AllServicesFragment, 2))
            thirdRadio.setOnClickListener(DirectoryServiceClickListener(8, this, this@AllServicesFragment))
            icon.setOnClickListener(ServiceListClickListener(this@AllServicesFragment , 3))
        }
    }

    /**
     * Unlike the first check in showFilterBottomSheet, this one runs with RadioCheckedListener
     * already set, so changing the checked button also notifies that listener.
     */
    fun restoreFilterSelection() {
        filterBinding?.apply {
            when (filterType) {
                "all" -> firstRadio.isChecked = true
                "central" -> secondRadio.isChecked = true
                "state" -> thirdRadio.isChecked = true
            }
        }
    }

    fun resetSearch(clearState: Boolean) {
        searchQuery = ""
        // Clearing the field also reaches SearchTextWatcher when it held text, since that watcher
        // is attached to searchInput.
        viewDataBinding.searchInput.text.clear()

        // clearState also drops the state filter, storing "" in selectedStateId and hiding the
        // filter icon.
        if (clearState) {
            selectedStateId = ""
            viewDataBinding.filterIcon.visibility = View.GONE
        }

        try {
            viewDataBinding.resultsList.scrollToPosition(0)
        } catch (e: Exception) {
        }

        categoryAdapter?.unselectCategories()
    }

    /**
     * Only request code 80802 is handled. Example: RESULT_OK with "current_state_id" = "12" sets
     * filterType to "state", loads the services for "12", shows the filter icon and saves "12"
     * under "PrefSelectedAllServicesStateId".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 80802) {
            // An OK result with a missing or empty state id matches none of the branches below, so
            // nothing changes.
            if (resultCode == Activity.RESULT_OK && data != null
                && !data.getStringExtra("current_state_id").isNullOrEmpty()
            ) {
                filterType = "state"
                selectedStateId = data.getStringExtra("current_state_id") ?: ""
                viewModel.getStateServicesByID(selectedStateId ?: "")
                viewDataBinding.filterIcon.visibility = View.VISIBLE

                viewModel.setSharedPreferenceValue(
                    "PrefSelectedAllServicesStateId", selectedStateId ?: ""
                )

            } else if (resultCode == 80803) {
                // Result code 80803 clears the saved state, switches the filter back to "all",
                // reloads every service and runs resetSearch(true).
                viewModel.setSharedPreferenceValue(
                    "PrefSelectedAllServicesStateId", ""
                )
                filterType = "all"
                restoreFilterSelection()
                viewDataBinding.filterIcon.visibility = View.GONE
                viewModel.getAllServices()
                resetSearch(true)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel falls back to "all" only when no state was chosen before, so cancelling
                // keeps an earlier state filter in place.
                if (selectedStateId.isNullOrEmpty()) {
                    filterType = "all"
                    restoreFilterSelection()
                }
            }
        }
    }

    fun showShortToastMessages(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * true shows the empty-result block in one of two forms depending on the network; false hides
     * the whole block.
     */
    fun setNoDataScreen(showNoData: Boolean) {
        if (showNoData){
            if (isNetworkConnected()) {
                viewDataBinding.searchField.iconView.setImageResource(R.drawable.ic_no_recent)
                viewDataBinding.searchField.titleText.text = getString(R.string.still_no_service_text)
                viewDataBinding.searchField.descriptionText.text = getString(R.string.try_again)
                viewDataBinding.searchField.subtitleText.visibility = View.GONE
                viewDataBinding.searchField.titleText.visibility = View.VISIBLE
            } else {
                // Offline form: the title is hidden and subtitleText, which setViewClickListeners
                // wires to a click handler, is shown instead.
                viewDataBinding.searchField.iconView.setImageResource(R.drawable.ic_no_recent)
                viewDataBinding.searchField.descriptionText.text = getString(R.string.ERROR_INTERNET_CONNECTIVITY)
                viewDataBinding.searchField.titleText.visibility = View.GONE
                viewDataBinding.searchField.subtitleText.visibility = View.VISIBLE
            }
            viewDataBinding.searchField.root.visibility = View.VISIBLE
        }else{
            viewDataBinding.searchField.root.visibility = View.GONE
        }

    }

    /**
     * The checks run in order: a logged-out user gets the login popup and an offline user a toast
     * before any bookmark request, and the request is also skipped while serviceAdapter is null.
     */
    override fun onBookmarkClick(position: Int, serviceData: ServiceData) {
        if (!viewModel.isUserLoggedIn()) {
            showLoginPopup()
        } else if (!isNetworkConnected()) {
            Toast.makeText(context, getString(R.string.ERROR_INTERNET_CONNECTIVITY), Toast.LENGTH_SHORT).show()
        } else {
            if (serviceAdapter != null) {
                viewModel.bookmarkServiceData(requireContext(), serviceData)
            }
        }
    }

    override fun onServiceClick(position: Int, serviceData: ServiceData) {
        // The first matching branch wins: the platform-off notice, the two URL type checks,
        // service id "105", then the department web redirect. Any exception is printed and the tap
        // ends there.
        try {
            if (AppUtils.showInfoIfServicePlatformOff(AppUtils.getAndroidPlatformObject(serviceData.platformList), context)) {
                return
            }else if (AppUtils.checkIsBBPSUrl(serviceData.url)) {
                // This kind of URL is opened only when no state is selected; with a state set, the
                // tap does nothing.
                if (selectedStateId.isNullOrEmpty()) {
                    AppUtils.openBBPS(requireContext(), serviceData.serviceId)
                }
            }else if (AppUtils.checkIsTorvolinUri(serviceData.url)) {
                AppUtils.openTorvoLin(
                    requireContext(),
                    viewModel.getSharedPreferenceValue("PrefTorvolinLinked", "")
                )
            }else if (serviceData.serviceId.equals("105", true)) {
                // Service "105" gets a full-screen dialog with two buttons instead of a direct
                // redirect.
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                // Back presses and taps outside the dialog do not close it.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_nhdm_options)
                var downloadButton = dialog.findViewById<View>(R.id.dialog_button_click_here) as Button
                var linkButton = dialog.findViewById<View>(R.id.dialog_button_get_it_now) as Button
                downloadButton.setOnClickListener(DialogDismissClickListener(dialog, 3))
                linkButton.setOnClickListener(ClickListener(this, serviceData, 13, dialog))
                val window: Window = dialog.window!!
                // Applied after setContentView so the window fills the screen in both directions.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialog.show()
            }else {
                // selectedStateId is passed as it stands, which may be null or empty.
                this.checkAndRedirectToDepartmentWeb(
                    viewModel,
                    serviceData,
                    selectedStateId
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
