/*
 * Lists the services of the user's chosen state and supports search, filtering and switching
 * state. onResume starts the flow: it fetches the saved state when the view model holds none, and
 * otherwise refreshes the hint and subtitle and fetches services only when no list is cached. The
 * public handle methods update the result-count title, shimmer placeholder, filter button, error
 * overlay and adapter for each outcome, and most of them route lists through submitServices.
 * Changing state goes through StatesActivity with a registered result handler. Filters open
 * FiltersActivity, which reads this fragment's provider from UmangApplication.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FilterListBinding
import app.files.*
import app.helpers.FontUtils
import app.login.BaseFragment
import app.sidemenu.callbacks.ClickHandler
import app.states.BackPressAction
import app.states.LifecycleUiCollector
import app.states.ServiceAdapterFactory
import app.states.StateResultHandler
import app.states.StateSearchWatcher
import dashboard3.HomeTabCallbacks
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService as DepartmentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel
import kotlinx.coroutines.launch
import java.util.Locale

class StateServicesFragment :
    BaseFragment<StateServiceViewModel, FilterListBinding>() {

    override fun getLayoutId(): Int
        = R.layout.filter_list

    /**
     * Built on first access by ServiceAdapterFactory, which is given this fragment.
     */
    private val servicesAdapter by lazy(ServiceAdapterFactory(this))
    val parentViewModel: HomeDashboardActivityViewModel by activityViewModels()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. StateResultHandler receives whatever StatesActivity
     * returns.
     */
    private val statesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StateResultHandler(this)
    )

    override fun onViewCreated() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Lets data-bound expressions observe against the view's lifecycle rather than the
        // fragment's, which outlives the view.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // Publishes this fragment's provider globally. FiltersActivity reads it back, so this must
        // run before the filter screen opens.
        UmangApplication.viewModelProvider = viewModelProvider
        viewDataBinding.onChangeStateClicked = ::doOnChangeStateClick
        viewDataBinding.onFilterClick = ::doOnFiltersClick
        viewDataBinding.onBackClick = BackPressAction(this)

        FontUtils.applyFontToView(viewDataBinding.searchEditText)

        viewDataBinding.itemRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = servicesAdapter
            // With no item animator, lists swapped in by search and filters appear at once.
            itemAnimator = null
            isNestedScrollingEnabled = true
        }

        viewDataBinding.searchEditText.addTextChangedListener(
            StateSearchWatcher(this)
        )

        viewDataBinding.iconImage.setOnClickListener(
            ClickHandler(viewDataBinding, 12)
        )

        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleUiCollector(this@StateServicesFragment).collect()
        }
    }

    /**
     * Passes the current state's name and id, or empty strings when no state is held, plus a
     * banner URL that may be null.
     */
    fun doOnChangeStateClick() {
        val intent = Intent(context, StatesActivity::class.java)
        intent.putExtra("current_state_name", viewModel.currentState?.stateName ?: "")
        intent.putExtra("current_state_id", viewModel.currentState?.stateId ?: "")
        intent.putExtra("current_state_banner_url", viewModel.currentState?.bannerUrl)
        statesLauncher.launch(intent)
    }

    fun doOnFiltersClick() {
        startActivity(Intent(requireActivity(), FiltersActivity::class.java))
    }

    /**
     * The shimmer shows only when nothing is cached, so a reload over an existing list keeps that
     * list visible.
     */
    fun handleLoading() {
        if (viewModel.uiServicesList.isEmpty()) {
            viewDataBinding.shimmerLayout.visible()
            viewDataBinding.shimmerLayout.startShimmerAnimation()
            viewDataBinding.filterButton.gone()
        }
    }

    /**
     * Caches the full list, shows and counts it, then re-applies any saved filters using the
     * localized department and category labels.
     */
    fun handleStateServicesFetched(services: List<DepartmentData>) {
        viewModel.uiServicesList = services
        submitServices(services)
        setResultCount(services.size.toString())
        viewModel.applyFiltersIfSaved(getString(R.string.Department), getString(R.string.service_category))
    }

    fun handleCurrentStateNotFetched(it: String?) {
        submitServices(listOf())
        showError(viewDataBinding.frameLayout, reason = getString(R.string.something_went_wrong))
        viewDataBinding.searchEditText.setText("")
    }

    /**
     * Scrolls back to the top so every new search result starts at its first match.
     */
    fun handleSearchedServiceFound(services: List<DepartmentData>) {
        setResultCount(services.size.toString())
        removeNoDataFound(viewDataBinding.frameLayout)
        submitServices(services)
        viewDataBinding.itemRecyclerView.scrollToPosition(0)
    }

    fun handleSearchedServiceNotFound() {
        setResultCount("0")
        submitServices(listOf())
        showError(viewDataBinding.frameLayout)
    }

    // Nothing to do when the state is reset
    fun handleStateReset() = Unit

    /**
     * Picks the message. When connected, it uses failureMessage, or the generic error if that is
     * blank (for example "  " gives something_went_wrong). When offline, it uses the no-internet
     * text. The shimmer is hidden here by hand because submitServices is not called.
     */
    fun handleStateServicesFetchFailed(failureMessage: String) {
        val message = if (NetworkUtils.isNetworkConnected(requireContext())) {
            failureMessage.ifBlank { getString(R.string.something_went_wrong) }
        } else {
            getString(R.string.no_internet)
        }
        showError(viewDataBinding.frameLayout, reason = message)
        viewDataBinding.shimmerLayout.stopShimmerAnimation()
        viewDataBinding.shimmerLayout.gone()
        viewDataBinding.shimmerLayout.elevation = 0f
        viewDataBinding.filterButton.gone()
    }

    fun handleZeroStateServicesFetched() {
        submitServices(listOf())
        setResultCount("0")
        showError(viewDataBinding.frameLayout, reason = getString(R.string.no_services_available))
        viewDataBinding.filterButton.gone()
    }

    fun handleBannerLoaded(bannerUrl: String?) {
        viewDataBinding.bannerCard.visible()
        viewDataBinding.banner.loadUrl(bannerUrl)
    }

    /**
     * Clears any search text first, then filters the cached services with the localized labels.
     * The content description tells accessibility users that a filter is applied.
     */
    fun handleFiltersApplied() {
        viewDataBinding.searchEditText.text.clear()
        viewDataBinding.ivFilterApplied.visible()
        viewModel.filterServices(getString(R.string.Department), getString(R.string.service_category))
        viewDataBinding.filterButton.contentDescription = getString(R.string.applied_filter_selected)
    }

    fun handleFilteredServices(services: List<DepartmentData>) {
        viewDataBinding.ivFilterApplied.visible()
        setResultCount(services.size.toString())
        removeNoDataFound(viewDataBinding.frameLayout)
        submitServices(services)
    }

    /**
     * Calls the adapter directly rather than submitServices, so the shimmer and filter button keep
     * their current state.
     */
    fun handleNoServicesForFilter() {
        setResultCount("0")
        servicesAdapter.submitList(listOf<DepartmentData>())
        showError(viewDataBinding.frameLayout)
        viewDataBinding.ivFilterApplied.visible()
    }

    /**
     * Clears the search, hides the filter indicator and shows the unfiltered list passed in.
     */
    fun handleFiltersRemoved(services: List<DepartmentData>) {
        viewDataBinding.searchEditText.text.clear()
        setResultCount(services.size.toString())
        viewDataBinding.ivFilterApplied.gone()
        viewDataBinding.filterButton.contentDescription = getString(R.string.applied_filter_not_selected)
        submitServices(services)
    }

    /**
     * Builds "<results label> <count>" with the label black and the count dark purple; countStart
     * is the full length minus the count length. For example, "Results" and "12" give "Results 12"
     * (length 10), so black spans 0–8, including the space, and purple spans 8–10.
     */
    private fun setResultCount(count: String) {
        val fullText = "${getString(R.string.results)} $count"

        val spannable = SpannableStringBuilder(fullText)

        val secondColor = getColorFor(R.color.dark_purple)
        val countStart = fullText.length - count.length

        spannable.setSpan(
            ForegroundColorSpan(getColorFor(R.color.black)),
            0,
            countStart,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(secondColor),
            countStart,
            fullText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewDataBinding.titleText.text = spannable
    }

    fun setSearchHint(state: State) {
        // The format template comes from localized resources, while Locale.US fixes how the state
        // name is formatted into it.
        val message = String.format(Locale.US, getString(R.string.search_services_in), state.stateName)
        viewDataBinding.searchEditText.hint = message
    }

    /**
     * Shared path for showing any list. It always ends the shimmer, shows the filter button only
     * for a non-empty list, and submits a fresh ArrayList; ListAdapter ignores a list it already
     * holds by reference, so the copy makes it diff every call.
     */
    private fun submitServices(services: List<DepartmentData>) {
        viewDataBinding.shimmerLayout.stopShimmerAnimation()
        viewDataBinding.shimmerLayout.gone()
        viewDataBinding.shimmerLayout.elevation = 0f

        if (services.isNotEmpty()) {
            removeNoDataFound(viewDataBinding.frameLayout)
            viewDataBinding.filterButton.visible()

        } else {
            viewDataBinding.filterButton.gone()
        }
        servicesAdapter.submitList(ArrayList(services))
    }

    var dashboardListener: HomeTabCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host is HomeDashboardActivity; under any other host it stays null.
        if (context is HomeDashboardActivity) {
            dashboardListener = context
        }
    }

    override fun onDestroyView() {
        // Resets the status bar color before the view is torn down.
        requireActivity().updateStatusBarColor(getColorFor(R.color.whitefcfcfc))
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        UmangApplication.isNetworkReady = true
        // On the first resume with no state, this fetches the user's stored state. On a return
        // from StatesActivity or FiltersActivity with services cached, only the hint and subtitle
        // are refreshed.
        if (viewModel.currentState == null) {
            viewModel.fetchCurrentState(requireActivity().getUserState(viewModel.storageRepository))
        } else {
            viewModel.currentState?.let {
                setSearchHint(it)
                viewDataBinding.subtitleText.setText(it.stateName)
                // Refetches only when the cached list is empty, so coming back to this tab does
                // not reload services that are already shown.
                if (viewModel.uiServicesList.isEmpty()) {
                    viewModel.fetchServices(it)
                }

            }
        }
    }

    override fun setViewClickListeners() = Unit

    companion object {
        /** The state tab opened on [stateId] ([stateName]); the view model keeps the chosen state. */
        fun newInstance(stateId: String, stateName: String): StateServicesFragment =
            StateServicesFragment().apply {
                arguments = Bundle().apply {
                    putString("state_id", stateId)
                    putString("state_name", stateName)
                }
            }
    }

}
