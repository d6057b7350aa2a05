package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityAllStatesBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemStateBinding
import utils.GridSpacingItemDecoration
import app.files.gone
import app.files.removeError
import app.files.showError
import app.files.visible

class AllStatesActivity : BaseActivity<TorvoLinViewModel, ActivityAllStatesBinding>() {

    override fun getContainerId(): Int
        = 0

    override fun getLayoutId(): Int
        = R.layout.activity_all_states

    override fun setViewClickListeners() {}

    override fun onViewCreated() {
        // Retrieve the number of states passed from the previous activity
        val count = intent.getIntExtra("count", 0)

        // Initialize the list of states
        val list = mutableListOf<State>().apply {
            for (i in 0 until count) {
                // Reads the keys "state0" to "state{count-1}". A missing key gives null, and the
                // cast to State throws.
                add(intent.getSerializableExtra("state$i") as State)
            }
        }

        // Set up back button click listener to finish the current activity
        viewDataBinding.setOnBackClick {
            finish()
        }

        // Set up the RecyclerView to display the states
        setupRecyclerView(list)

        // Set up the search functionality
        setupSearchView(list)
    }

    fun setupRecyclerView(list: List<State>) {
        viewDataBinding.rvStates.apply {
            // Set the layout manager to use a grid layout with 2 columns
            layoutManager = GridLayoutManager(context, 2)
            // Add a decorator for spacing between grid items
            addItemDecoration(
                GridSpacingItemDecoration(
                    2, // Number of columns
                    resources.getDimension(R.dimen.dimen_16dp).toInt(),
                    true
                )
            )

            // Create an adapter for the RecyclerView
            val adapter = StateAdapter()
            // Define what happens when an item in the RecyclerView is clicked
            adapter.onItemClick = { selectedState ->
                // Start the StateDocumentsActivity and pass the selected state
                startActivity(Intent(this@AllStatesActivity, StateDocumentsActivity::class.java).apply {
                    putExtra("state", selectedState)
                })
            }
            // Submit the list of states to the adapter
            adapter.submitList(list)
            // Assign the adapter to the RecyclerView
            this.adapter = adapter
        }
    }

    fun setupSearchView(states: List<State>) {
        // Set up close button click listener for clearing the search query
        viewDataBinding.ivSearchBoxClose.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which restores the full
            // list.
            viewDataBinding.etSearch.editableText.clear()
            viewDataBinding.ivSearchIcon.visible() // Show the search icon again after clearing
        }

        // Initialize the title text for the search screen
        viewDataBinding.tvTitle.setText(R.string.search_state_text)

        viewDataBinding.etSearch.apply {
            // Set up the keyboard search action listener
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard() // Hide the keyboard when search is pressed
                    // Returning true consumes the search action. Filtering has already happened
                    // while typing, so only the keyboard needs hiding here.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            // Use a TextWatcher to listen for changes in the search text input
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(q: CharSequence?, start: Int, before: Int, count: Int) {
                    // A whitespace-only query counts as non-empty, but it trims to "", which every
                    // name contains, so all states are shown.
                    if (q.toString().isNotEmpty()) {
                        // Show the close button and hide the search icon when there's input
                        viewDataBinding.ivSearchBoxClose.visible()
                        viewDataBinding.ivSearchIcon.gone()

                        // Filter the states based on the query
                        val filteredStates = states.filter {
                            // The match is a case-insensitive substring match on the trimmed
                            // query.
                            it.stateName.contains(q.toString().trim(), true)
                        }
                        showFilteredStates(filteredStates) // Show filtered results
                    } else {
                        // Hide the close button and show the search icon when query is empty
                        viewDataBinding.ivSearchBoxClose.gone()
                        viewDataBinding.ivSearchIcon.visible()

                        // Reset the list to show all states
                        showFilteredStates(states)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }
    }

    // Helper function to show the filtered states in the RecyclerView
    fun showFilteredStates(list: List<State>) =
        with(viewDataBinding.rvStates) {
            // An empty result shows the error view. The empty list is still submitted, so the grid
            // is cleared as well.
            if (list.isEmpty()) {
                // Show error message if the filtered list is empty
                this@AllStatesActivity.showError(viewDataBinding.llError, marginTop = 200f)
            } else {
                // Remove any error message if there are filtered results
                this@AllStatesActivity.removeError(viewDataBinding.llError)
            }
            // Submit the filtered list to the adapter
            (adapter as StateAdapter).submitList(list)
        }

    // StateAdapter class to handle the RecyclerView adapter logic
    class StateAdapter : ListAdapter<State, StateAdapter.StateViewHolder>(DIFF_CALLBACK) {

        companion object {
            // DiffUtil callback to efficiently update the RecyclerView when data changes
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<State>() {
                // Items are matched by stateId, so a state whose other fields changed is updated
                // in place rather than removed and re-added.
                override fun areItemsTheSame(oldItem: State, newItem: State): Boolean =
                    oldItem.stateId == newItem.stateId

                // Compares with equals, so only rows whose State differs are rebound.
                override fun areContentsTheSame(oldItem: State, newItem: State): Boolean =
                    oldItem == newItem
            }
        }

        // Item click listener to handle clicks on state items
        var onItemClick: (State) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
            // Inflate the item layout for each state item
            val binding =
                ItemStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StateViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
            // Bind the state data to the view holder
            val item = getItem(position)
            holder.bind(item)
        }

        // ViewHolder class to hold references to each item view
        inner class StateViewHolder(private val binding: ItemStateBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: State) = with(binding) {
                // url and name are binding variables. executePendingBindings below applies them
                // immediately, so a recycled row does not briefly show the previous item.
                url = item.bannerUrl
                name = item.stateName

                // Set click listener for the root view to handle item click events
                root.setOnClickListener { onItemClick(item) }

                // Apply any pending bindings
                executePendingBindings()
            }
        }
    }
}
