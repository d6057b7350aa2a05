/*
 * Shows a two-column grid of states passed in through the launching intent, with a search box that
 * narrows it. onViewCreated rebuilds the state list from numbered intent extras and installs the
 * adapter, the back action, the clear button and the search listeners. updateRecyclerView replaces
 * what the grid shows and toggles an error state on the root layout. updateRecyclerView casts the
 * grid's adapter, so it must only run after onViewCreated has installed it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.recyclerview.widget.GridLayoutManager
import common.GridSpacingItemDecoration
import app.files.removeError
import app.files.showError
import app.databinding.RecyclerSearchBinding
import app.torvolin.handlers.FinishAllStatesAction
import app.torvolin.handlers.StateAdapter
import app.torvolin.handlers.StateClickHandler
import app.torvolin.handlers.StatesSearchWatcher
import app.sidemenu.callbacks.ClickHandler
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class AllStatesActivity : BaseActivity<TorvoLinViewModel, RecyclerSearchBinding>() {

    override fun getLayoutId(): Int
        = R.layout.recycler_search

    override fun getContainerId(): Int
        = UNUSED_CONTAINER_ID

    override fun setViewClickListeners() {

    }

    override fun onViewCreated() {
        // Get state list from intent

        val intExtra = intent.getIntExtra("count", 0)
        // The intent carries a "count" extra plus one extra per state named "state0", "state1" and
        // so on; for example, a count of 3 reads state0, state1 and state2. A missing count gives
        // 0 and an empty grid. The sender must supply every index below count, because the
        // non-null cast fails on a missing extra.
        val itemList = ArrayList<State>()
        var i = 0
        while (i < intExtra) {
            itemList.add(intent.getSerializableExtra("state$i") as State)
            i++
        }
        viewDataBinding.onBackClick = FinishAllStatesAction(this)
        val recyclerView = viewDataBinding.resultsList
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        // Keep this span count equal to the layout manager's 2 columns so the spacing lines up
        // with the grid.
        val spanCount = 2
        val spacing = recyclerView.resources.getDimension(R.dimen.ten_dp).toInt()
        val includeEdge = true
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))

        // Prepare recycler view list
        val stateAdapter = StateAdapter()
        stateAdapter.setOnItemClick(StateClickHandler(this))
        stateAdapter.submitList(itemList)
        recyclerView.adapter = stateAdapter

        viewDataBinding.clearImage.setOnClickListener(ClickHandler(this, 19))
        viewDataBinding.titleText.setText(R.string.title_browse_all_states)
        val searchEdit = viewDataBinding.searchEdit
        searchEdit.setOnEditorActionListener(SearchEditorActionListener(this, 14))
        // The watcher is handed the complete list built above, not whatever list the adapter shows
        // later.
        searchEdit.addTextChangedListener(StatesSearchWatcher(this, itemList))
    }

    fun updateRecyclerView(list: List<State>) {
        // An empty result shows the error overlay, shifted by 200f, and puts the prompt text in
        // the root's content description for screen readers. A non-empty result removes the
        // overlay. The adapter still gets the list either way, so an empty result also clears the
        // grid.
        if (list.isEmpty()) {
            showError(viewDataBinding.rootLayout, translation = 200f)
            viewDataBinding.rootLayout.contentDescription = getString(R.string.enter_state_msg)
        } else removeError(viewDataBinding.rootLayout)

        val adapter = viewDataBinding.resultsList.adapter as StateAdapter
        adapter.submitList(list)
    }

    companion object {
        private const val UNUSED_CONTAINER_ID = 0
    }
}
