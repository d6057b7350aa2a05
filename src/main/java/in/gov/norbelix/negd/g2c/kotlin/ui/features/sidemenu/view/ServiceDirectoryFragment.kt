/*
 * Shows a searchable directory of services, grouped under first-letter headers and optionally
 * narrowed to one state. onCreate starts collecting view-model events, and onViewCreated installs
 * an empty adapter, wires search, back, filter and the state-result listener, then asks the view
 * model to fetch all services. When the fetch event arrives, loadServices applies the state id
 * stored under "PrefSelectedStateIdDirectory", where "-1" or blank means every state. Later list
 * changes go through updateServiceList, which toggles the no-data view and rebuilds the header and
 * service rows. onDestroy resets the stored id to "-1".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.databinding.FragmentServiceDirectoryBinding
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import extensions.SpacingItemDecoration
import app.files.getColorFor
import app.files.getDimensionFor
import app.files.getSupportFragmentManager
import app.files.gone
import app.files.launchMain
import app.files.removeNoDataFound
import app.files.showError
import app.files.updateStatusBarColor
import app.files.visible
import java.util.LinkedList
import app.sidemenu.callbacks.ServiceDirectoryDirectionsHolder.directions as ServiceDirectoryFragmentDirections

class ServiceDirectoryFragment :
    BaseFragment<SideMenuViewModel, FragmentServiceDirectoryBinding>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_service_directory

    override fun onViewCreated() {
    }

    /**
     * Called from onCreate, so collection starts before the view exists. Only OnAllServicesFetched
     * is acted on and other events are ignored. Its handler relies on the adapter that
     * showServiceList installs in onViewCreated.
     */
    fun observeEvents() {
        launchMain {
            viewModel.serviceDirectoryEvents.collect { event ->
                if (event is SideMenuViewModel.ServicesState.OnAllServicesFetched) {
                    loadServices(event.allServices)
                }
            }
        }
    }

    /**
     * The first submit shows the raw fetched list. The list is then rebuilt from
     * viewModel.getAllServiceList(), not from the parameter, and filtered by the stored state id.
     * For example, stored "5" keeps only services whose state equals "5".
     */
    fun loadServices(it: List<ServiceData>) {
        updateServiceList(it)
        val selectedStateId =
            viewModel.getStringSharedPref("PrefSelectedStateIdDirectory", "-1")
        // "-1" is the sentinel for no state filter, and a blank value is treated the same way.
        val filteredServices = if (selectedStateId != "-1" && !selectedStateId.isBlank()) {
            viewModel.getAllServiceList().filter { it.state.equals(selectedStateId) }
        } else {
            viewModel.getAllServiceList()
        }
        updateServiceList(filteredServices)
        // The cut button clears the search text and reapplies only the state filter. Clearing the
        // text also fires onTextChanged, which computes the same list.
        viewDataBinding.setOnCutClick {
            val selectedStateId =
                viewModel.getStringSharedPref("PrefSelectedStateIdDirectory", "-1")
            viewDataBinding.etFilterSearch.setText("")
            val filteredServices =
                if (selectedStateId != "-1" && !selectedStateId.isBlank()) {
                    viewModel.getAllServiceList().filter { it.state.equals(selectedStateId) }
                } else {
                    viewModel.getAllServiceList()
                }
            updateServiceList(filteredServices)
        }
    }

    override fun setViewClickListeners() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the stored id means the next time this screen is opened it starts unfiltered.
        viewModel.setStringSharedPref("PrefSelectedStateIdDirectory", "-1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().updateStatusBarColor(getColorFor(R.color.color_F6F6F6))
        // Creates the layout manager and adapter up front so that updateServiceList's adapter cast
        // succeeds on later calls.
        showServiceList(emptyList())
        setupSearch()
        viewDataBinding.setOnBackClick {
            findNavController().popBackStack()
        }
        viewModel.fetchAllServices()
        viewDataBinding.shimmer.startShimmerAnimation()

        // Registered on the activity-level fragment manager but tied to viewLifecycleOwner, so
        // results are only delivered while this view is alive. The bundle must carry a State under
        // "state", otherwise the !! below throws.
        getSupportFragmentManager().setFragmentResultListener(
            "selected_state",
            viewLifecycleOwner
        ) { requestKey, bundle ->

            when (requestKey) {

                "selected_state" -> {
                    // API 33 and above use the typed getSerializable, while older versions fall
                    // back to the deprecated untyped call and a cast.
                    val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable("state", State::class.java)!!
                    } else {
                        @Suppress("DEPRECATION")
                        (bundle.getSerializable("state") as? State)!!
                    }
                    // Clearing the text triggers onTextChanged, which filters by the stored id.
                    // The branches below then overwrite that result with a filter on the state id
                    // from the bundle.
                    viewDataBinding.etFilterSearch.setText("")

                    // "-1" shows every service and hides the filter-applied marker. Any other id
                    // keeps matching services and shows the marker.
                    if (state.stateId == "-1") {
                        updateServiceList(viewModel.getAllServiceList())
                        viewDataBinding.ivFilterApplied.gone()

                    } else {
                        viewModel.getAllServiceList().forEach { println(it.state) }

                        val filteredList = viewModel.getAllServiceList().filter {
                            it.state.equals(state.stateId)
                        }
                        updateServiceList(filteredList)
                        viewDataBinding.ivFilterApplied.visible()
                    }
                }
            }
        }
        viewDataBinding.setOnFilterClick {
            val action = ServiceDirectoryFragmentDirections
                .actionServiceDirectoryFragmentToServiceDirectoryFilterDialogFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * The search action only hides the keyboard and consumes the event. The actual filtering
     * happens live in onTextChanged on every keystroke.
     */
    fun setupSearch() {
        val binding = viewDataBinding

        viewDataBinding.etFilterSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                true
            } else false
        }

        viewDataBinding.etFilterSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The stored id is read on each change, so the state filter is always applied
                    // before the text match.
                    val selectedStateId =
                        viewModel.getStringSharedPref(
                            "PrefSelectedStateIdDirectory",
                            "-1"
                        )
                    // Empty text scrolls to the top, swaps the close icon for the search icon and
                    // shows the state-filtered list. Non-empty text keeps services whose name
                    // contains the text, ignoring case. For example, "bill" matches "Water Bill".
                    val filteredServices = if (s.isNullOrEmpty()) {
                        viewDataBinding.serviceDirectoryRecyclerview.scrollToPosition(0)
                        binding.ivSearchBoxClose.gone()
                        binding.ivSearchIcon.visible()
                        if (selectedStateId.isNotEmpty() && selectedStateId != "-1") {
                            viewModel.getAllServiceList().filter { it.state.equals(selectedStateId) }
                        } else {
                            viewModel.getAllServiceList()
                        }
                    } else {
                        binding.ivSearchBoxClose.visible()
                        binding.ivSearchIcon.gone()
                        val baseList = if (selectedStateId.isNotEmpty() && selectedStateId != "-1") {
                            viewModel.getAllServiceList().filter { it.state.equals(selectedStateId) }
                        } else {
                            viewModel.getAllServiceList()
                        }
                        baseList.filter {
                            it.serviceName.contains(s.toString(), true)
                        }
                    }
                    updateServiceList(filteredServices)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
        )
    }

    /**
     * Called once, from onViewCreated. Each call would add another spacing decoration and replace
     * the layout manager and adapter.
     */
    fun showServiceList(services: List<ServiceData>) {
        val recyclerView = viewDataBinding.serviceDirectoryRecyclerview
        val shimmerView = viewDataBinding.shimmer
        recyclerView.visible()
        shimmerView.gone()
        val layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(
                // item spacing dimension resource
                SpacingItemDecoration(getDimensionFor(2131166333).toInt())
            )
        }

        // With the empty list passed at setup, this produces no items.
        val items = buildListItems(services)
        val recyclerAdapter = ServicesDirectoryRecyclerAdapter().apply {
            // Scrolling to position 0 on inserts, removals and full changes makes every refiltered
            // list start at its top.
            registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    viewDataBinding.serviceDirectoryRecyclerview.scrollToPosition(0)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    viewDataBinding.serviceDirectoryRecyclerview.scrollToPosition(0)
                }

                override fun onChanged() {
                    super.onChanged()
                    viewDataBinding.serviceDirectoryRecyclerview.scrollToPosition(0)
                }
            })
        }
        recyclerAdapter.submitList(items)

        // When offline, an info dialog is shown and nothing else happens. When online, the search
        // text is cleared and the app navigates to the details screen with the service id and the
        // "service_directory" source tag.
        recyclerAdapter.setDoOnItemClick { serviceData ->
            if (!isNetworkConnected()) {
                requireContext().showInfoDialog(getString(R.string.central_label_no_internet)) {}
            } else {
                viewDataBinding.etFilterSearch.text.clear()
                val action = ServiceDirectoryFragmentDirections
                    .actionServiceDirectoryFragmentToServiceDirectoryDetailsFragment(
                        serviceData.serviceId,
                        "service_directory"
                    )
                findNavController().navigate(action)
            }
        }

        recyclerView.setAdapter(recyclerAdapter)
    }

    /**
     * Shows the no-data container for an empty list and removes it otherwise. It always resubmits
     * freshly built rows. The cast throws if the adapter is not a
     * ServicesDirectoryRecyclerAdapter.
     */
    fun updateServiceList(serviceList: List<ServiceData>) {
        if (serviceList.isEmpty()) {
            showError(viewDataBinding.noDataContainer)
        } else {
            removeNoDataFound(viewDataBinding.noDataContainer)
        }
        (viewDataBinding.serviceDirectoryRecyclerview.adapter as ServicesDirectoryRecyclerAdapter).submitList(
            buildListItems(serviceList)
        )
    }

    /**
     * Walks the list in its given order and emits a header whenever the uppercased first letter
     * differs from the previous one. It does not sort, so names "apple", "Axe", "bank", "ant"
     * give: header A, apple, Axe, header B, bank, header A, ant. A service with an empty name is
     * placed under a header with an empty letter.
     */
    fun buildListItems(services: List<ServiceData>): List<ListItem> {
        val result = LinkedList<ListItem>()
        var currentLetter: String? = null
        for (service in services) {
            val letter = if (service.serviceName.isNotEmpty()) {
                service.serviceName.first().toString()
                    .uppercase()
            } else {
                ""
            }

            if (letter != currentLetter) {
                currentLetter = letter
                result.add(ListItem.Header(letter))
            }
            result.add(ListItem.Service(service))
        }
        return result
    }
    /**
     * Header and service rows share one item type. The id is the letter for a header and the
     * serviceId for a service, and layoutId picks the row layout for each.
     */
    sealed class ListItem(val id: String) {
        @LayoutRes
        abstract fun layoutId(): Int

        data class Header(val letter: String) : ListItem(letter) {
            override fun layoutId(): Int = R.layout.layout_credential_header
        }

        data class Service(val serviceData: ServiceData) : ListItem(serviceData.serviceId) {
            override fun layoutId(): Int = R.layout.layout_item_service_list
        }
    }
}
