/*
 * Runs a bottom-sheet dialog where the user picks a state to filter the service directory or
 * clears that filter. On view creation it starts StateFilterLoader with this fragment, wires the
 * cross, apply and reset actions and the search box listeners, and disables Apply. Picking a state
 * and resetting follow the same path: save the state id under "PrefSelectedStateIdDirectory", post
 * a "selected_state" result carrying the State under "state", then pop the back stack. A State
 * with an empty label and id "-1" stands for "no state chosen".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.login.DialogBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.files.DialogUtils
import app.files.launchDefault
import common.supportFragmentManager
import app.databinding.FilterSheetBinding
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.ClickHandler
import app.sidemenu.callbacks.DismissFilterDialogAction
import app.sidemenu.callbacks.ServiceDirectoryResetLambda
import app.sidemenu.callbacks.ServiceDirectorySearchWatcher
import app.sidemenu.callbacks.StateFilterLoader
import app.sidemenu.callbacks.StateItem
import app.sidemenu.callbacks.StateSelectionAction
import app.sidemenu.callbacks.StateListAdapter
import app.ui.sendClickEventAnalytics

class ServiceDirectoryFilterDialogFragment :
    DialogBaseFragment<SideMenuViewModel, FilterSheetBinding>() {

    override fun getLayoutId(): Int = R.layout.filter_sheet

    var combinedList: List<StateItem> = mutableListOf()
    val statelist: MutableList<State> = mutableListOf()

    /**
     * Starts as the same empty-label, "-1" State that onReset posts, so nothing counts as selected
     * at first.
     */
    var currentState = State("", "-1")

    /**
     * A disabled Apply button is also drawn at half opacity, and onViewCreated starts it disabled.
     */
    fun setApplyEnabled(enabled: Boolean) {
        viewDataBinding.applyBtn.isEnabled = enabled
        viewDataBinding.applyBtn.alpha = if (enabled) 1f else 0.5f
    }

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        launchDefault { StateFilterLoader(this@ServiceDirectoryFilterDialogFragment).load() }
        viewDataBinding.setOnCrossClick(DismissFilterDialogAction(this))
        viewDataBinding.setOnApplyClick(StateSelectionAction(this))
        viewDataBinding.setOnResetClick(ServiceDirectoryResetLambda(this))
        setApplyEnabled(false)
        viewDataBinding.resetBtn.setOnClickListener(ClickHandler(this, 1))
        viewDataBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this, 6))
        viewDataBinding.etSearch.addTextChangedListener(ServiceDirectorySearchWatcher(this))
    }

    // Pairs each state label with the id at the same position in the resource arrays.
    fun loadStates(): List<State> {
        // Labels and ids are matched by index, so the label array must be at least as long as the
        // id array or mapIndexed throws; ids ["1","2"] with labels ["A","B"] give State("A","1")
        // and State("B","2").
        val stateNames = resources.getStringArray(R.array.states_spinner_label)
        val stateIds = resources.getStringArray(R.array.state_spinner_ids)
        return stateIds.mapIndexed { i, id -> State(stateNames[i], id) }
    }

    // Keeps only the states whose numeric id is in the given list.
    fun getActiveStates(activeStateIds: List<Int>): List<State> =
        loadStates().filter { activeStateIds.contains(it.stateId.toInt()) }

    /**
     * The cast needs rvStates to already hold a StateListAdapter; with no adapter or another type
     * it throws.
     */
    fun updateRecyclerview(list: List<StateItem>) {
        (viewDataBinding.rvStates.adapter as StateListAdapter).submitList(list)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog must be a BottomSheetDialog for this cast, and forcing STATE_EXPANDED
        // opens the sheet fully instead of at its peek height.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    fun onReset() {
        // "-1" is the value ServiceDirectoryFragment reads as "no state filter".
        viewModel.storageRepository.setStringSharedPreference("PrefSelectedStateIdDirectory", "-1")

        // The result goes to the activity-level fragment manager, where the directory screen
        // listens for "selected_state".
        supportFragmentManager
            .setFragmentResult("selected_state", bundleOf("state" to State("", "-1")))
        findNavController().popBackStack()
    }

    fun onStateSelected(state: State) {
        // The click is logged before the choice is saved and posted.
        sendClickEventAnalytics(
            requireActivity(), null, "State Button", "clicked", "All States Activity"
        )
        viewModel.storageRepository.setStringSharedPreference(
            "PrefSelectedStateIdDirectory", state.stateId
        )
        // The result is posted before popping, so the listener receives it as the directory screen
        // becomes active again.
        supportFragmentManager
            .setFragmentResult("selected_state", bundleOf("state" to state))
        findNavController().popBackStack()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
