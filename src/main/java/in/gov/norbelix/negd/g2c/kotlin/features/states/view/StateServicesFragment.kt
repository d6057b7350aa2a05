/*
 * Shows the government services of one selected state, with a banner, a running count, a text
 * search and filters, and it redraws itself from the UI states that StateServiceViewModel emits.
 * onViewCreated installs an empty adapter, the search watcher and a collector on uiStateFlow, and
 * that collector sends each state to one of the show or apply methods. onResume loads the saved
 * user state when the view model has none, and showState then asks the view model for the banner
 * and the services. Tapping a service opens CommonWebViewActivity, or stores the request and shows
 * a login popup. Changing the state goes through StatesActivity, and its result comes back to
 * onActivityResult.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.view

import adapters.ServicesRecyclerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import `in`.gov.norbelix.negd.g2c.databinding.StateServicesBinding
import app.files.getColorFor
import app.files.getUserLocale
import app.files.getUserState
import app.files.gone
import app.files.loadUrl
import app.files.removeNoDataFound
import app.files.setUserState
import app.files.showError
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.userIsLoggedIn
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.viewmodel.StateServiceViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import `in`.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity
import java.util.Locale
import listeners.StateTabListener
import logging.ExceptionPrinter
import uistates.ApplySavedFilters
import uistates.BannerState
import uistates.ClearFilters
import uistates.EmptyError
import app.caldaro.callbacks.ErrorState
import uistates.FilteredServices
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI.Categories.Loading
import uistates.NoInternetState
import uistates.NoOp
import uistates.NoServicesAvailable
import uistates.NoServicesError
import uistates.SearchResults
import uistates.ServicesWithCount
import uistates.ShowState
import urls.ServiceUrlHelper

class StateServicesFragment : BaseFragment<StateServiceViewModel, StateServicesBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(stateId: String, stateName: String): StateServicesFragment {
            // Packs the id and name into the arguments bundle under the keys "state_id" and
            // "state_name".
            return StateServicesFragment().apply {
                arguments = Bundle().apply {
                    putString("state_id", stateId)
                    putString("state_name", stateName)
                }
            }
        }
    }

    /**
     * Set only in onAttach, and only when the host is HomeDashboardActivity; otherwise it stays
     * null and the state-name callback in onActivityResult is skipped.
     */
    var stateTabListener: StateTabListener? = null

    /**
     * Scoped to the hosting activity, so the reset flag posted here reaches every observer of that
     * activity's view model.
     */
    val homeDashboardViewModel: HomeDashboardActivityViewModel by activityViewModels()

    private fun StateServicesBinding.clearSearchText(view: View) {
        searchEditText.setText("")
    }

    /**
     * Must run before showServices and the other list methods, because they cast the existing
     * adapter to ServicesRecyclerAdapter and would throw while it is still null. onViewCreated
     * calls it once with an empty list.
     */
    fun setupServicesList(services: List<UIService>) {
        viewDataBinding.servicesRecyclerView.apply {
            setHasFixedSize(true)
            adapter = ServicesRecyclerAdapter().apply {
                setOnServiceClicked { service ->
                    if (this@StateServicesFragment.userIsLoggedIn()) {
                        openService(service, service.url)
                    } else {
                        // A logged-out user can still open a service whose dept_type is "I" in any
                        // letter case, through a URL rebuilt by ServiceUrlHelper. Every other
                        // department needs a login first.
                        when (service.dept_type.equals("I", ignoreCase = true)) {
                            true -> {
                                val url = ServiceUrlHelper.getServiceUrl(service.url, service.dept_type)
                                openService(service, url)
                            }

                            else -> {
                                // Remember the requested service so it can be opened after login
                                val language =
                                    viewModel.storageRepository.getStringSharedPreference(
                                        "PrefLanguageSelected", "en"
                                    ) ?: ""
                                viewModel.storageRepository.setStringSharedPreference(
                                    "service_url", service.url.trim()
                                )
                                viewModel.storageRepository.setStringSharedPreference(
                                    "service_language", language
                                )
                                viewModel.storageRepository.setStringSharedPreference(
                                    "service_name", service.departmentName
                                )
                                viewModel.storageRepository.setStringSharedPreference(
                                    "service_id", service.departmentId
                                )
                                // Written alongside the other saved keys just before the login
                                // popup appears.
                                viewModel.storageRepository.setStringSharedPreference(
                                    "0", "100"
                                )
                                // Leaves a "fromState" marker alongside the saved service details.
                                viewModel.storageRepository.setStringSharedPreference(
                                    "fromState", "fromState"
                                )
                                showLoginPopup()
                            }
                        }
                    }
                }
                // Jumps back to the top whenever the adapter swaps in a new list, so a filter or
                // search result is never shown scrolled partway down.
                setOnCurrentListChanged {
                    viewDataBinding.servicesRecyclerView.scrollToPosition(0)
                }
                submitList(services.toMutableList())
            }
        }
    }

    fun startShimmer() {
        viewDataBinding.shimmerLayout.apply {
            visible()
            startShimmerAnimation()
        }
    }

    fun stopShimmer() {
        viewDataBinding.shimmerLayout.apply {
            stopShimmerAnimation()
            gone()
        }
    }

    /**
     * Stops the shimmer in every case. Only a non-empty list hides the no-data view and shows the
     * filter button; an empty list leaves both as they were, so each caller sets up its own empty
     * or error view.
     */
    fun showServices(list: List<UIService>) {
        stopShimmer()
        when (list.isNotEmpty()) {
            true -> {
                removeNoDataFound(viewDataBinding.noDataContainer)
                viewDataBinding.filterButton.visible()
            }

            else -> {}
        }
        (viewDataBinding.servicesRecyclerView.adapter as ServicesRecyclerAdapter).submitList(list)
    }

    /**
     * Sends the current name and id, or "" when no state is set, along with a banner URL that may
     * be null. Request code 80098 must match the one checked in onActivityResult.
     */
    fun doOnChangeStateClick() {
        val stateSelectionIntent = Intent(context, StatesActivity::class.java)
        stateSelectionIntent.putExtra("current_state_name", viewModel.currentState?.stateName ?: "")
        stateSelectionIntent.putExtra("current_state_id", viewModel.currentState?.stateId ?: "")
        stateSelectionIntent.putExtra("current_state_banner_url", viewModel.currentState?.bannerUrl)
        startActivityForResult(stateSelectionIntent, 80098)
    }

    fun doOnFiltersClick() {
        startActivity(Intent(requireActivity(), FiltersActivity::class.java))
    }

    fun showBanner(bannerUrl: String) {
        viewDataBinding.bannerCard.visible()
        viewDataBinding.banner.loadUrl(bannerUrl)
    }

    /**
     * Clears the list first, then fills the no-data container with the generic message. This call
     * resolves to the imported helper, not to this method, because its arguments are a container
     * and a named message.
     */
    fun showError(reason: String) {
        showServices(emptyList())
        showError(viewDataBinding.noDataContainer, message = getString(R.string.something_went_wrong))
        viewDataBinding.searchEditText.setText("")
    }

    /**
     * Clearing the search box first fires the TextWatcher, so the icons reset and searchFlow
     * receives an empty string before the new state's services are requested. The old list, the
     * no-data view and the filter marker are cleared so nothing from the previous state stays on
     * screen while fetchServices runs.
     */
    fun showState(
        state: State, fromResume: Boolean = false
    ) {
        viewDataBinding.searchEditText.setText("")
        viewModel.getBanner(state)
        updateSearchHint(state)
        setStateName(state.stateName)
        removeNoDataFound(viewDataBinding.noDataContainer)
        showServices(emptyList())
        viewDataBinding.ivFilterApplied.gone()
        viewModel.fetchServices(state)
    }

    fun showLoading() {
        startShimmer()
        viewDataBinding.filterButton.gone()
    }

    /**
     * Used for a full, unfiltered result: count, empty view and list all follow the list's size.
     */
    fun showServicesWithCount(
        list: List<UIService>
    ) {
        updateCountText(list.size.toString())
        removeNoDataFound(viewDataBinding.noDataContainer)
        showServices(list)
    }

    fun setStateName(stateName: String?) {
        viewDataBinding.stateNameText.text = stateName
    }

    fun showFilteredServices(services: List<UIService>) {
        viewDataBinding.ivFilterApplied.visible()
        updateCountText(services.size.toString())
        removeNoDataFound(viewDataBinding.noDataContainer)
        showServices(services)
    }

    /**
     * Colours the label prefix black and the count orange. For example, with a label of "Services"
     * and a count of "12", totalCount is "Services 12" (11 chars) and whiteTextEndIndex is 9.
     * Characters 0 to 9, including the space, become black, and 9 to 11 become orange.
     */
    fun updateCountText(count: String) {
        val totalCount = "${getString(R.string.services)} $count"
        val spannable = SpannableStringBuilder(totalCount).apply {
            val whiteTextEndIndex = totalCount.length - count.length
            setSpan(
                ForegroundColorSpan(getColorFor(com.just.agentweb.filechooser.R.color.black)),
                0,
                whiteTextEndIndex,
                17
            )
            setSpan(
                ForegroundColorSpan(getColorFor(R.color.common_orange)),
                totalCount.length - count.length,
                totalCount.length,
                17
            )
        }
        viewDataBinding.servicesCountText.text = spannable
    }

    /**
     * Shows the default no-data view with a zero count and keeps the filter marker visible, so the
     * user can see that the filters left nothing.
     */
    fun showEmptyError() {
        updateCountText("0")
        showError(viewDataBinding.noDataContainer)
        viewDataBinding.ivFilterApplied.visible()
    }

    fun updateSearchHint(state: State) {
        val hint = String.format(Locale.US, getString(R.string.search_services_in), state.stateName)
        viewDataBinding.searchEditText.hint = hint
    }

    /**
     * Logged-in users get service.url unchanged. Logged-out "I" services get the URL returned by
     * ServiceUrlHelper. In both cases it is trimmed here, and the language comes from the view
     * model, not from the shared preference read in the logged-out branch.
     */
    fun openService(service: UIService, url: String) {
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java).apply {
            putExtra("service_url", url.trim())
            putExtra("service_id", service.departmentId)
            putExtra("service_language", viewModel.getUserLocale())
            putExtra("service_name", service.departmentName)
        }
        requireActivity().startActivity(intent)
    }

    /**
     * Unlike the other error paths, this keeps the current list and adds a toast with the reason.
     */
    fun showNoInternet(reason: String) {
        showError(viewDataBinding.noDataContainer, message = getString(R.string.no_internet))
        showToast(reason)
        stopShimmer()
        viewDataBinding.filterButton.gone()
    }

    fun showNoServicesAvailable() {
        showServices(emptyList())
        updateCountText("0")
        showError(viewDataBinding.noDataContainer, message = getString(R.string.no_services_available))
        viewDataBinding.filterButton.gone()
    }

    fun showSearchResults(services: List<UIService>) {
        updateCountText(services.size.toString())
        viewDataBinding.ivFilterApplied.gone()
        showServices(services)
    }

    fun showNoServicesError() {
        updateCountText("0")
        showServices(emptyList())
        showError(viewDataBinding.noDataContainer)
    }

    /**
     * Empties the search box, which again runs the TextWatcher, then asks the view model to filter
     * using the localized Department and service-category labels.
     */
    fun clearFilters() {
        viewDataBinding.searchEditText.text.clear()
        viewDataBinding.ivFilterApplied.visible()
        viewModel.filterServices(getString(R.string.Department), getString(R.string.service_category))
    }

    /**
     * Stores the list on the view model before showing it, so that applyFiltersIfSaved has the
     * full, unfiltered list to work from.
     */
    fun applySavedFilters(services: List<UIService>) {
        viewModel.uiServicesList = services
        showServices(services)
        updateCountText(services.size.toString())
        viewModel.applyFiltersIfSaved(getString(R.string.Department), getString(R.string.service_category))
    }

    fun handleNoOp() {}

    /**
     * Three outcomes. A successful state pick saves the new state, empties the cached list and
     * renames the tab. A resultCode of 80803, whatever the request code, clears the state and
     * leaves the screen. A cancel while no state is set also leaves, since nothing could be shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 80098 && resultCode == Activity.RESULT_OK -> {
                if (data != null) {
                    // StatesActivity must return both the id and the name; if either is missing,
                    // the !! throws.
                    val stateId = data.getStringExtra("current_state_id")!!
                    val stateName = data.getStringExtra("current_state_name")!!
                    val stateBannerUrl = data.getStringExtra("current_state_banner_url")
                    val state = State(stateName, stateId, stateBannerUrl)
                    requireActivity().setUserState(state, viewModel.storageRepository)
                    // Only saves the state here; the services are not refetched in this method.
                    viewModel.saveSelectedState(state)
                    viewModel.uiServicesList = emptyList()
                    stateTabListener?.onStateTabNameChange(stateName)
                }
            }

            resultCode == 80803 -> {
                viewModel.currentState = null
                viewModel.stateReset()
                // Id "-1" with an empty name is the stored value that marks the user as having no
                // state.
                requireActivity().setUserState(
                    State("", "-1"), viewModel.storageRepository
                )
                try {
                    // A failure while posting is only logged, so the back navigation below still
                    // runs.
                    homeDashboardViewModel.onStateReset.postValue(true)
                } catch (e: Exception) {
                    ExceptionPrinter.printException(e)
                }
                requireActivity().onBackPressed()
            }

            else -> {
                // on activity result when no state was selected and current state is null
                if (resultCode == Activity.RESULT_CANCELED && viewModel.currentState == null) {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeDashboardActivity) {
            stateTabListener = context
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_state_service

    override fun onViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts this fragment's viewModelProvider into a static field on UmangApplication, so each
        // new view of this fragment overwrites it.
        UmangApplication.viewModelProvider = viewModelProvider
        viewDataBinding.apply {
            setOnChangeStateClicked(::doOnChangeStateClick)
            setOnFilterClick(::doOnFiltersClick)
        }

        // The empty adapter has to exist before the observers start, because the UI-state handlers
        // cast it.
        setupServicesList(emptyList())
        setupSearchListener()
        setupObservers()
    }


    override fun onDestroyView() {
        // Sets the status bar back to common_blue before the view is torn down.
        requireActivity().updateStatusBarColor(getColorFor(R.color.common_blue))
        super.onDestroyView()
    }

    fun setupSearchListener() {
        with(viewDataBinding) {
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                // Shows the clear button for non-blank text and the search icon otherwise. Every
                // change, including a programmatic setText(""), is pushed as the full text into
                // searchFlow after searchJob.start() is called.
                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    when {
                        s.isNullOrBlank() -> {
                            viewDataBinding.crossButton.gone()
                            viewDataBinding.searchIcon.visible()
                        }

                        else -> {
                            viewDataBinding.crossButton.visible()
                            viewDataBinding.searchIcon.gone()
                        }
                    }
                    viewModel.searchJob.start()
                    viewModel.searchFlow.value = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Clearing the text here goes through the same watcher, so the icons and searchFlow
            // update without any extra code.
            crossButton.setOnClickListener { clearSearchText(it) }
        }
    }

    /**
     * Runs inside the coroutine started by launchMain and keeps collecting while it lives.
     * Singleton states are matched by equality and data-carrying states with is, and each state
     * goes to exactly one handler.
     */
    fun setupObservers() {
        launchMain {
            viewModel.uiStateFlow.collect {
                println("state services fragment ui state $it")
                when (it) {
                    NoOp -> handleNoOp()
                    is BannerState -> showBanner(it.bannerUrl)
                    is ErrorState -> showError(it.reason)
                    is ShowState -> {
                        showState(it.state)
                    }

                    is ServicesWithCount -> showServicesWithCount(it.services)
                    Loading -> showLoading()
                    NoServicesError -> showNoServicesError()
                    is FilteredServices -> showFilteredServices(it.services)
                    ClearFilters -> clearFilters()
                    is NoInternetState -> showNoInternet(it.reason)
                    is SearchResults -> showSearchResults(it.services)
                    is ApplySavedFilters -> applySavedFilters(it.services)
                    NoServicesAvailable -> showNoServicesAvailable()
                    EmptyError -> showEmptyError()
                }
            }
        }
    }

    override fun setViewClickListeners() {}

    /**
     * Marks the state screen as open on every resume, but reloads only when the view model holds
     * no state. Returning from a service page or the filters screen therefore keeps the current
     * list, and onResume does not repeat the fetch.
     */
    override fun onResume() {
        super.onResume()
        UmangApplication.isStateScreenOpened = true
        if (viewModel.currentState == null) {
            viewModel.currentState = requireActivity().getUserState(viewModel.storageRepository)
            viewModel.currentState?.let { showState(it, true) }
        }
    }

}
