/*
 * Shows a bottom-sheet list of states so the user can pick one for the service directory, then
 * hands the choice back to the previous screen. getStates reads all services off the main thread
 * and marks states that have services as selectable. It builds the full list with those states
 * first and the rest dimmed, then installs the adapter on the main thread. The search box filters
 * that same list as the user types. Apply writes the chosen id to shared preferences, posts a
 * "selected_state" fragment result and pops the back stack, and Reset does the same with the "-1"
 * id.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.login.DialogBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.databinding.FragmentServiceDirectoryFilterBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemStateBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AnalyticsUtils
import app.files.gone
import app.files.launchDefault
import app.files.removeError
import app.files.showError
import common.supportFragmentManager
import app.files.visible

class ServiceDirectoryFilterDialogFragment :
    DialogBaseFragment<SideMenuViewModel, FragmentServiceDirectoryFilterBinding>() {

    /**
     * "-1" means no row was tapped in this session, so the checked row and Apply both fall back to
     * the stored preference id.
     */
    var currentState: State = State("", "-1")

    /**
     * States that have at least one service, in the order of the resource arrays, not sorted by
     * id.
     */
    val statelist: MutableList<State> = mutableListOf()
    /**
     * The unfiltered list the search restores when the query is empty; it is rebuilt by each
     * getStates call.
     */
    var combinedList: List<StateItem> = mutableListOf()

    data class StateItem(
        val state: State,
        val isActive: Boolean,
    )

    /**
     * stateId is called on every bind to decide which row is checked. The selection callback gets
     * both the previous and the tapped position so the caller can rebind both rows.
     */
    class StatesAdapter(
        val stateId: () -> Int,
        val onTryNewStateSelection: (State, StatesAdapter, oldPosition: Int, newPosition: Int) -> Unit,
    ) : ListAdapter<StateItem, StatesAdapter.StateViewHolder>(diffCallback) {

        // Position of the row most recently bound as checked; it stays -1 until a matching active
        // row has been bound.
        var lastPosition: Int = -1
        inner class StateViewHolder(private val binding: ItemStateBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(state: StateItem) {
                binding.stateName.text = state.state.stateName

                // Only active rows get a click listener. Inactive rows clear theirs and are forced
                // unchecked, so they can never become currentState.
                if (state.isActive) {
                    binding.stateName.alpha = 1f
                    binding.dash.visibility = View.GONE
                    binding.stateName.setOnClickListener {
                        onTryNewStateSelection.invoke(
                            state.state,
                            this@StatesAdapter,
                            lastPosition,
                            absoluteAdapterPosition,
                        )
                    }
                } else {
                    binding.stateName.alpha = 0.5f
                    binding.dash.visibility = View.VISIBLE
                    binding.stateName.setOnClickListener(null)
                    binding.stateName.isChecked = false
                }

                if (state.isActive) {
                    // Ids are compared as Ints, so a stored "07" and a lambda result of 7 count as
                    // the same state.
                    if (stateId.invoke() == state.state.stateId.toInt()) {
                        lastPosition = absoluteAdapterPosition
                        binding.stateName.isChecked = true
                    } else {
                        binding.stateName.isChecked = false
                    }
                }
                binding.executePendingBindings()
            }
        }
        override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
            val binding = ItemStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return StateViewHolder(binding)
        }
        companion object {
            /**
             * Rows are matched by stateId, and contents are compared with data-class equality, so
             * a change in isActive alone rebinds the row.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<StateItem>() {
                override fun areItemsTheSame(oldItem: StateItem, newItem: StateItem): Boolean {
                    return oldItem.state.stateId == newItem.state.stateId
                }

                override fun areContentsTheSame(oldItem: StateItem, newItem: StateItem): Boolean {
                    return oldItem == newItem
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_service_directory_filter


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only because the base dialog is a BottomSheetDialog; the sheet is forced
        // open fully expanded instead of peeking.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        viewDataBinding.apply {
            getStates()
            onCrossClick = {
                dismissNow()
            }
            // If no row was tapped, currentState is still "-1", so Apply keeps the stored state
            // that is shown checked.
            onApplyClick = {
                val storedId = viewModel.getStringSharedPref(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1")
                onStateSelected(
                    if (currentState.stateId == "-1") {
                        combinedList.firstOrNull { it.isActive && it.state.stateId == storedId }?.state ?: currentState
                    } else {
                        currentState
                    },
                )
            }
            // The "-1" written here also becomes the stored preference, so no row shows as checked
            // on the next open.
            onResetClick = {
                currentState = State("", "-1")
                onReset()
            }
        }
        setupSearchView()
    }

    fun getStates() {
        launchDefault {
            // Each service adds its main state plus the pipe-separated otherState entries. For
            // example, otherState "5|12|" adds "5" and "12", and the trailing blank piece is
            // filtered out.
            val services = viewModel.storageRepository.getAllServicesData()
            val otherStates = LinkedList<String>()
            val mainStates =
                services.map { service ->
                    val otherState = service.otherState
                    if (!otherState.isNullOrBlank()) {
                        otherStates.addAll(service.otherState.split("|").filter { it.isNotBlank() })
                    }
                    service.state
                }

            // The ids are deduplicated, blank ones dropped, parsed to Int (a non-numeric id
            // throws), sorted, and then the largest is dropped. For example, ["12","5","5","30"]
            // becomes [5,12,30] and then [5,12].
            val refinedStateNameList =
                (mainStates + otherStates)
                    .distinct()
                    .filter { !it.isNullOrBlank() }
                    .map { it!!.toInt() }
                    .sorted()
                    .dropLast(1)

            // Clearing first keeps repeated calls from piling up duplicate entries.
            statelist.clear()
            statelist.addAll(filterStatesByIds(refinedStateNameList))
            // States that have services come first, all remaining states follow as inactive items
            combinedList = statelist.map { StateItem(it, true) } + loadStatesFromResources()
                .filter { it.stateId !in statelist.map { state -> state.stateId } }
                .map { StateItem(it, false) }

            // The views and adapter must be touched on the main thread, while the reading above
            // runs on launchDefault's dispatcher.
            withContext(Dispatchers.Main) {
                viewDataBinding.states.layoutManager = LinearLayoutManager(context)
                viewDataBinding.states.adapter =
                    StatesAdapter(
                        {
                            (
                                if (currentState.stateId == "-1") {
                                    // Because this lambda runs on each bind, a rebind after a tap
                                    // reads the new currentState rather than the stored id.
                                    viewModel.getStringSharedPref(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1")
                                } else {
                                    currentState.stateId
                                }
                                ).toInt()
                        },
                        { itemState, adapter, oldPosition, newPosition ->
                            currentState = itemState
                            // Rebinding the old position unchecks it. Rebinding the new one checks
                            // it and moves lastPosition there.
                            adapter.notifyItemChanged(oldPosition)
                            adapter.notifyItemChanged(newPosition)
                        },
                    ).apply { submitList(combinedList) }
            }
        }
    }

    fun filterStatesByIds(filterStateIds: List<Int>): List<State> {
        // Ids missing from the resource arrays are dropped, and the result follows resource order.
        return loadStatesFromResources().filter { state -> state.stateId.toInt() in filterStateIds }
    }

    fun loadStatesFromResources(): List<State> {
        // Names and ids are paired by index, so the names array must be at least as long as the
        // ids array or this throws.
        val stateNames = resources.getStringArray(R.array.states_spinner_label)
        val stateIds = resources.getStringArray(R.array.state_spinner_ids)
        return stateIds.mapIndexed { index, id ->
            State(stateNames[index], id)
        }
    }

    fun setupSearchView() {
        viewDataBinding.ivSearchBoxClose.setOnClickListener {
            onSearchClearClick(it)
        }

        viewDataBinding.search.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        viewDataBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering always starts from combinedList with a case-insensitive substring
                // match, so active rows stay ahead of inactive ones in the results.
                if (s.toString().isNotEmpty()) {
                    viewDataBinding.ivSearchBoxClose.visible()
                    viewDataBinding.ivSearchIcon.gone()
                    val filteredList =
                        combinedList.filter { it.state.stateName.contains(s.toString(), true) }
                    // No match empties the list and marks the search layout with an error until
                    // the query changes.
                    if (filteredList.isEmpty()) {
                        submitStates(listOf())
                        showError(viewDataBinding.edSearchLayout)
                    } else {
                        submitStates(filteredList)
                        removeError(viewDataBinding.edSearchLayout)
                    }
                } else {
                    removeError(viewDataBinding.edSearchLayout)
                    submitStates(combinedList)
                    viewDataBinding.ivSearchBoxClose.gone()
                    viewDataBinding.ivSearchIcon.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun submitStates(list: List<StateItem>) {
        // The cast assumes getStates has already installed a StatesAdapter.
        val adapter = viewDataBinding.states.adapter as StatesAdapter
        // ListAdapter diffs the new list against the shown one using diffCallback.
        adapter.submitList(list)
    }

    private fun onSearchClearClick(clickedView: View) {
        // Clearing the text also fires onTextChanged with an empty query, which restores the list
        // and toggles the icons as well.
        viewDataBinding.search.editableText.clear()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        viewDataBinding.ivSearchIcon.visible()
        removeError(viewDataBinding.edSearchLayout)
        submitStates(combinedList)
    }

    private fun onSearchEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // The Search key only hides the keyboard, because filtering already happens on every
        // keystroke. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            return true
        }
        return false
    }

    fun onStateSelected(state: State) {
        AnalyticsUtils.sendClickEventAnalytics(
            requireActivity(),
            null,
            "State Button",
            "clicked",
            "All States Activity",
        )

        // Storing the id first means the next open of this dialog shows this state checked.
        viewModel.storageRepository.setStringSharedPreference(
            AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY,
            state.stateId,
        )
        // The listener reads the chosen State under the "state" key of the "selected_state"
        // result.
        supportFragmentManager.setFragmentResult("selected_state", bundleOf("state" to state))
        findNavController().popBackStack()
    }

    fun onReset() {
        // Reset stores the sentinel id and sends a State with an empty name and id "-1", so the
        // receiver can tell it apart from a real choice.
        viewModel.storageRepository.setStringSharedPreference(
            AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY,
            "-1",
        )
        supportFragmentManager.setFragmentResult("selected_state", bundleOf("state" to State("", "-1")))
        findNavController().popBackStack()
    }

    companion object {}
}
