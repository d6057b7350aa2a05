/*
 * Shows a searchable list of states for the user to pick from. Setup reads the launch extras, asks
 * StatesViewModel to fetch services and attaches an adapter seeded with the current state. A
 * coroutine collects the view model's active-states flow, rebuilds activeStateList and stateList
 * on each emission, and passes the list, narrowed by the current search text, to
 * updateRecyclerView. Each emission also hides the shimmer placeholder shown while loading. The
 * adapter must be attached before updateRecyclerView first runs, because that method casts the
 * list's adapter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.FormBinding2
import app.files.invisible
import app.files.removeError
import app.ui.sendClickEventAnalytics
import app.states.ResetFilterAction
import app.states.StatesSearchWatcher
import app.states.StateItem
import app.states.StateSelectedHandler
import app.states.StateAdapter as StatesRecyclerAdapter
import app.files.showError
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StatesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StatesActivity : BaseActivity<StatesViewModel, FormBinding2>() {

    /**
     * Holds the states offered by the latest emission, with the current state dropped when a state
     * is forced; it is cleared and refilled in place on every emission.
     */
    val activeStateList = ArrayList<State>()
    /**
     * Replaced on each emission and never filtered here; the search text is applied only to the
     * copy passed to updateRecyclerView.
     */
    var stateList: List<StateItem> = ArrayList()
    /**
     * Collection of activeStatesFlow started by setupFromIntent; it is cancelled before a new
     * collection starts.
     */
    private var activeStatesJob: Job? = null

    /**
     * Precondition: the label array has at least as many entries as the id array, or values[index]
     * throws; the result keeps resource order.
     */
    fun loadStates(): List<State> {
        val keys = resources.getStringArray(R.array.state_spinner_ids)
        val values = resources.getStringArray(R.array.states_spinner_label)

        // One state per id, labelled by the entry at the same index
        return keys.mapIndexed { index, key ->
            State(values[index], key)
        }
    }

    /**
     * Parses each id with toInt, so a non-numeric id throws; ids [7, 12] keep the states with ids
     * "7" and "12", in resource order, and an empty list yields no states.
     */
    fun getActiveStates(activeStateIds: List<Int>): List<State> =
        loadStates().filter { activeStateIds.contains(it.stateId.toInt()) }

    fun sendAnalytics(action: String, label: String) {
        sendClickEventAnalytics(null, action, label, "States Activity")
    }

    /**
     * The cast assumes the adapter set at the end of setupFromIntent; an empty list shows the
     * error layout offset by error_margin_top, and any other list removes it.
     */
    fun updateRecyclerView(states: List<StateItem>) {
        if (states.isEmpty()) {
            showError(
                viewDataBinding.errorLayout,
                translation = resources.getDimension(R.dimen.error_margin_top)
            )
        } else {
            removeError(viewDataBinding.errorLayout)
        }
        runCatching { FirebaseCrashlytics.getInstance().log("StatesActivity - updateRecyclerView " + states.size) } // Firebase is off without its options
        (viewDataBinding.list.adapter as StatesRecyclerAdapter).submitList(states)
    }

    override fun getContainerId() = 0
    override fun getLayoutId() = R.layout.activity_form

    override fun setViewClickListeners() {}

    /**
     * The shimmer starts before setupFromIntent so it stays visible until the first emission;
     * typing is handled by StatesSearchWatcher, and the search key only hides the keyboard.
     */
    override fun onViewCreated() {
        with(viewDataBinding) {
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmerAnimation()
            setupFromIntent()
            onResetClicked = ResetFilterAction(this@StatesActivity)
            icon.setOnClickListener { onBackPressed() }
            clearIcon.setOnClickListener { input.text.clear() }
            // Returning true consumes the search action; any other action returns false so default
            // handling goes on.
            input.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            input.addTextChangedListener(StatesSearchWatcher(this@StatesActivity))
        }
    }

    fun setupFromIntent() {
        val fromRegister = intent.getBooleanExtra("from_register", false)
        val currentStateId = intent.getStringExtra("current_state_id").orEmpty()
        val forcedState = intent.getStringExtra("from_forced_state")
        val showAllList = intent.getStringExtra("show_all_list").orEmpty()
        val currentStateName = intent.getStringExtra("current_state_name").orEmpty()
        val currentStateBannerURL = intent.getStringExtra("current_state_banner_url").orEmpty()

        // A current state exists only when both id and name are non-blank; the banner URL may be
        // empty.
        val currentState =
            if (currentStateId.isBlank() || currentStateName.isBlank()) null else State(
                currentStateName, currentStateId, currentStateBannerURL
            )

        viewModel.fetchAllServices()

        val recyclerView = viewDataBinding.list
        with(viewDataBinding) {
            if (currentState != null) resetButton.visible()
            // A forced state hides the label and reset button and swaps the empty text, overriding
            // the visible reset button set just above.
            if (forcedState != null) {
                label.visibility = View.GONE
                emptyText.setText(R.string.no_current_state_service)
                resetButton.invisible()
            }
        }
        val stateAdapter = StatesRecyclerAdapter(currentState)
        // A pick returns the state to the caller (after a confirmation when a state is forced).
        stateAdapter.doOnStateSelected = StateSelectedHandler(forcedState, this)
        // Dispatchers.Main posts this block, so the adapter assignment at the end of this method
        // runs before the first collected value uses it. A new call replaces the earlier collection.
        activeStatesJob?.cancel()
        activeStatesJob = lifecycleScope.launch(Dispatchers.Main) {
            viewModel.activeStatesFlow.collect {
                viewDataBinding.shimmer.stopShimmerAnimation()
                viewDataBinding.shimmer.visibility = View.GONE
                // Coming from registration, or with any non-empty show_all_list extra, every state
                // in the resources is listed; otherwise only active ones, and a still-null
                // activeStateIds becomes an empty list.
                val states =
                    if (fromRegister || showAllList.isNotEmpty()) loadStates()
                    else getActiveStates(viewModel.activeStateIds.orEmpty())
                activeStateList.clear()
                activeStateList.addAll(
                    if (forcedState != null && currentState != null) {
                        states.filter { it.stateId != currentState.stateId }
                    } else {
                        states
                    }
                )
                stateList = activeStateList.map { StateItem(it, true) }
                // Reapplies text typed before the data arrived, case-insensitively; "KA" keeps any
                // state whose name contains "ka".
                val query = viewDataBinding.input.text.toString()
                updateRecyclerView(if (query.isEmpty()) stateList else stateList.filter { it.state.stateName.contains(query, true) })
            }
        }
        recyclerView.adapter = stateAdapter
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
