/*
 * Shows a searchable list of states read from two parallel string-array resources, marks each one
 * active or inactive using a flow from StatesViewModel, and returns the chosen state's name, id
 * and banner URL to the caller as an activity result. onViewCreated shows a shimmer loader and
 * then calls setupRecyclerView. That method reads the intent extras, builds a new
 * StatesRecyclerAdapter and starts a coroutine that collects the active-states flow; each emission
 * rebuilds stateItems, submits it, reapplies any search text and hides the loader. The search
 * box's text watcher filters the same stateItems, and the reset button clears the search, rebuilds
 * the list and sets result code 80803.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.showAlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.viewmodel.StatesViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.databinding.ActivityStatesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import xn.AnalyticsUtils
import app.files.getColorFor
import app.files.gone
import app.files.invisible
import app.files.removeError
import app.files.showError
import app.files.updateStatusBarColor
import app.files.visible

class StatesActivity : BaseActivity<StatesViewModel, ActivityStatesBinding>() {

    companion object {}

    /**
     * Replaced as a whole on each flow emission, with active items first and inactive items after.
     * Until the first emission it is empty, so typing a query then yields an empty list and shows
     * the error text.
     */
    private var stateItems = mutableListOf<StateItem>()

    /**
     * Holds the running collector so that the next setupRecyclerView call can cancel it before
     * starting another; it stays null until the first call.
     */
    private var activeStatesJob: Job? = null

    /**
     * The active states of the latest emission, cleared and refilled each time; the local list in
     * filterStatesByIds shadows this name.
     */
    private val filteredStates = mutableListOf<State>()


    override fun setViewClickListeners() {

    }

    override fun onViewCreated() {
        viewDataBinding.loaderLayout.visibility = View.VISIBLE
        viewDataBinding.loaderLayout.startShimmerAnimation()

        setupRecyclerView()
        setupResetButton()

        updateStatusBarColor(getColorFor(R.color.white))
        viewDataBinding.ivBackIcon.setOnClickListener(::onBackClicked)

        setupSearchView()

    }

    private fun setupSearchView() {
        with(viewDataBinding) {
            ivSearchBoxClose.setOnClickListener(::onClearSearchClicked)
            etSearch.setOnEditorActionListener(::onSearchAction)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // A non-empty query keeps the items whose name contains it, ignoring case; for
                // example "pra" keeps every name containing "Pra". An empty query restores the
                // full list.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.toString().isEmpty()) {
                        ivSearchBoxClose.visible()
                        ivSearchIcon.gone()
                        val searchedStates = stateItems.filter {
                            it.state.stateName.contains(s.toString(), ignoreCase = true)
                        }
                        updateRecyclerView(searchedStates)
                    } else {
                        ivSearchBoxClose.gone()
                        ivSearchIcon.visible()
                        removeError(tvCError)
                        // Besides restoring the list, this calls fetchAllServices again, replaces
                        // the adapter and restarts the flow collection.
                        setupRecyclerView()
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    /**
     * Clearing the editable fires the text watcher's empty branch, which also swaps the icons and
     * rebuilds the list.
     */
    private fun onClearSearchClicked(view: View) {
        viewDataBinding.apply {
            etSearch.editableText.clear()
            ivSearchIcon.visible()
            removeError(tvCError)
        }
    }

    /**
     * Only the search action is consumed (returns true); any other action returns false and gets
     * the default handling.
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * isActive is true for states in filteredStates and false for the remaining resource states.
     */
    data class StateItem(val state: State, val isActive: Boolean)

    /**
     * Keeps resource order rather than the order of filteredIds, so duplicate ids do not duplicate
     * states. Each stateId is parsed with toInt, so a non-numeric id in the resource array throws
     * NumberFormatException.
     */
    private fun filterStatesByIds(filteredIds: List<Int>): List<State> {
        val allStates = loadStatesFromResources()
        val filteredStates = mutableListOf<State>()

        for (state in allStates) {
            if (state.stateId.toInt() in filteredIds) {
                filteredStates.add(state)
            }
        }
        return filteredStates
    }

    private fun getAllStates(): List<State> {
        return loadStatesFromResources()
    }

    /**
     * Pairs names and ids by index, sized by the ids array, so the names array needs at least as
     * many entries. For example, ids ["1","2"] with names ["A","B"] give State("A","1") and
     * State("B","2").
     */
    private fun loadStatesFromResources(): List<State> {
        val stateNames = resources.getStringArray(R.array.states_spinner_label)
        val stateIds = resources.getStringArray(R.array.state_spinner_ids)

        return Array(stateIds.size) { index ->
            State(stateName = stateNames[index], stateId = stateIds[index])
        }.toList()
    }

    private fun trackStateClick(listItem: String, action: String) {
        AnalyticsUtils.sendClickEventAnalytics(
            this,
            null,
            listItem,
            action,
            "States Activity"
        )
    }

    private fun setupRecyclerView() {
        // from_register is read as a boolean; the other flags are strings and count only when they
        // equal "true".
        val fromRegister = intent.getBooleanExtra("from_register",false)
        val currentStateId = intent.getStringExtra("current_state_id") ?: ""

        val fromForcedStateUpdate = intent.getStringExtra("from_forced_state")

        val showAllList= intent.getStringExtra("show_all_list")?:""

        val currentStateName = intent.getStringExtra("current_state_name") ?: ""

        val bannerUrl = intent.getStringExtra("current_state_banner_url") ?: ""

        // A current state exists only when both its id and its name are non-blank; it is then
        // passed to the adapter and shows the reset control.
        val currentStateDetails = if (currentStateId.isNotBlank() && currentStateName.isNotBlank()) {
            State(stateName = currentStateName, stateId = currentStateId , bannerUrl = bannerUrl)
        } else null

        viewModel.fetchAllServices()
        val col = viewDataBinding.rvStates
        if (currentStateDetails != null){
            viewDataBinding.resetButton.visible()
        }

        // Any non-null from_forced_state value hides the reset controls, but only the value "true"
        // shows every state and asks for confirmation on selection.
        if (fromForcedStateUpdate != null) {
            viewDataBinding.btnReset.visibility = View.GONE
            viewDataBinding.header.setText(R.string.please_select_your_state)
            viewDataBinding.resetButton.invisible()
        }

        val adapter = StatesRecyclerAdapter(currentStateDetails)

        // setupRecyclerView runs on create, on reset and whenever the search text becomes empty;
        // each call builds a new adapter and replaces the previous collection of the active-states flow.
        activeStatesJob?.cancel()
        activeStatesJob = lifecycleScope.launch(Dispatchers.Main) {
            viewModel.getActiveStatesFlow().collect { activeStates ->
                filteredStates.clear()
                // In these modes every resource state is active, so the inactive list below comes
                // out empty.
                if (fromRegister || fromForcedStateUpdate == "true" || showAllList=="true") {
                    filteredStates.addAll(getAllStates())
                } else {
                    filteredStates.addAll(filterStatesByIds(activeStates))
                }
                val activeStateActiveItems = filteredStates.map { StateItem(it, true) }
                // Resource states whose id is not among the active ones. For example, resource ids
                // 1,2,3 with active [2] give items 2 (active), 1 and 3 (inactive).
                val inactiveStateItems = loadStatesFromResources().filter { it.stateId !in filteredStates.map { it.stateId } }
                    .map { StateItem(it, false) }

                // Combine the filtered items
                stateItems = (activeStateActiveItems + inactiveStateItems).toMutableList()

                // updatedStateItems is the same list object as stateItems, so moving the current
                // state to index 0 also changes what later searches filter.
                if (fromRegister && currentStateDetails != null) {
                    viewDataBinding.resetButton.invisible()

                    val currentStateItem = stateItems.find { it.state.stateId == currentStateDetails.stateId }
                    val updatedStateItems = stateItems
                    if (currentStateItem != null) {
                        updatedStateItems.remove(currentStateItem)
                        updatedStateItems.add(0, currentStateItem)
                    }
                    FirebaseCrashlytics.getInstance().log("StatesActivity - if "+updatedStateItems.size)
                    adapter.submitList(updatedStateItems)
                } else {
                    FirebaseCrashlytics.getInstance().log("StatesActivity - else "+filteredStates.size)
                    adapter.submitList(stateItems)
                }
                // Reapplies a query typed before this emission, so the full submitted list does
                // not override the search results.
                val query = viewDataBinding.etSearch.text.toString()
                if (query.isNotEmpty()) {
                    updateRecyclerView(stateItems.filter { it.state.stateName.contains(query, ignoreCase = true) })
                }
                viewDataBinding.loaderLayout.stopShimmerAnimation()
                viewDataBinding.loaderLayout.visibility = View.GONE

                // The selection callback is set again on every emission, replacing the previous
                // one.
                adapter.setDoOnStateSelected { state ->
                    if (fromForcedStateUpdate=="true"){
                        // In forced-update mode, choosing a state needs confirmation; Cancel
                        // leaves the activity open with no result set.
                        showAlertDialog(
                            title =getString(R.string.app_name),
                            message = getString(R.string.force_state_update_confirmation,state.stateName),
                            positive = getString(R.string.btn_continue),
                            negative = getString(R.string.cancel),
                            positiveCallback = {
                                val result = Intent().apply {
                                    putExtra("current_state_name", state.stateName)
                                    putExtra("current_state_id", state.stateId)
                                    putExtra("current_state_banner_url",state.bannerUrl)
                                }
                                setResult(Activity.RESULT_OK, result)
                                trackStateClick(listItem = "State Button", action = "clicked")
                                finish()
                            },
                            negativeCallback = {
                            }
                        )
                    }else{
                        // The result carries the same three extra keys that this screen reads from
                        // its own intent.
                        val result = Intent().apply {
                            putExtra("current_state_name", state.stateName)
                            putExtra("current_state_id", state.stateId)
                            putExtra("current_state_banner_url",state.bannerUrl)
                        }
                        setResult(Activity.RESULT_OK, result)
                        trackStateClick(listItem = "State Button", action = "clicked")
                        finish()
                    }

                }
            }
        }

        // The adapter is attached right away, before the first emission fills it, while the
        // shimmer loader covers the list.
        col.adapter = adapter
    }

    private fun setupResetButton() {
        // Clearing the text runs the watcher's empty branch, which already calls
        // setupRecyclerView; the second call here cancels that collector. The adapter read below
        // is therefore the one created by the second call.
        viewDataBinding.setOnResetClicked {
            showShortToast("Filter Reset Successfully")
            viewDataBinding.apply {
                etSearch.editableText.clear()
            }
            setupRecyclerView()
            val adapter = viewDataBinding.rvStates.adapter as StatesRecyclerAdapter
            adapter.resetCurrentState()
            // Sets only a result code with no data, and the activity stays open.
            setResult(80803)
        }
    }

    /**
     * An empty list shows the error text with a margin_4 dimension; otherwise the error is
     * removed. The list is always submitted to whichever adapter is currently attached.
     */
    private fun updateRecyclerView(newList: List<StateItem>) {
        if (newList.isEmpty()) {
            showError(viewDataBinding.tvCError, value = resources.getDimension(R.dimen.margin_4))
        } else
            removeError(viewDataBinding.tvCError)

        FirebaseCrashlytics.getInstance().log("StatesActivity - updateRecyclerView "+newList.size)
        (viewDataBinding.rvStates.adapter as StatesRecyclerAdapter).submitList(newList)
    }

    private fun onBackClicked(view: View) = finish()


    override fun getContainerId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_states

}
