/*
 * Shows the issuers of one category as a paged list under a search field. onViewCreated reads the
 * category extras, covers the list with a shimmer, asks the view model for the category's issuers
 * and collects its state flow. A Success state hands its PagingData to the issuers adapter, and a
 * Failure clears the loader and error views before the failure draws itself. submitPagingData
 * reaches that adapter by casting the recycler view's adapter to the ConcatAdapter built in
 * setupRecyclerview, so it relies on that setup. Tapping an issuer opens DocumentByIssuerActivity
 * with the issuer as the "issuer" extra.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.IssuersState
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.SearchViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityIssuersBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemIssuerBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemLoadStateBinding
import app.files.disableTouch
import app.files.enableTouch
import app.files.getColorFor
import app.files.gone
import app.files.launchMain
import app.files.loadUrl
import app.files.removeError
import app.files.removeLoader
import app.files.showError
import app.files.updateStatusBarColor
import app.files.visible
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.CancellationException

class IssuersActivity : BaseActivity<SearchViewModel, ActivityIssuersBinding>() {
    override fun getLayoutId() = R.layout.activity_issuers

    override fun getContainerId() = 0

    override fun onViewCreated() {
        this.updateStatusBarColor(this.getColorFor(R.color.white))

        // Both extras are required, because `!!` throws if the starting intent lacks either one.
        val categoryId = intent.getStringExtra("categoryId")!!
        val categoryName = intent.getStringExtra("categoryName")!!

        showCategory(categoryName, categoryId)
        observeEvents(categoryName, categoryId)
        setupSearchView(categoryId)
        setupRecyclerview()

        viewDataBinding.mostSearchTitle.gone()

        // Clearing restores the search icon, empties the field and requests the whole category
        // again, but it does not restart the shimmer the way showCategory does.
        viewDataBinding.setOnClearClick {
            viewDataBinding.ivSearchIcon.visible()
            viewDataBinding.searchEditText.setText("")
            viewModel.getIssuersForCategory(categoryId)
        }

        viewDataBinding.setOnBackClick {
            finish()
        }
    }

    /**
     * The list is blanked and covered by the shimmer before the request, so issuers from an
     * earlier load are not shown while the new ones arrive.
     */
    fun showCategory(categoryName: String, categoryId: String) {
        startShimmer()
        viewDataBinding.categoryTitle.text = categoryName
        viewModel.getIssuersForCategory(categoryId)
    }

    /**
     * Only the search key is consumed, by hiding the keyboard and returning true. Any other action
     * returns false, so the field's default handling still runs.
     */
    private fun handleEditorAction(activity: IssuersActivity, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard()
            return true
        }
        return false
    }

    /**
     * collectLatest cancels the handling of a state when a newer one arrives. This matters because
     * submitPagingData suspends while the adapter collects the data, and a new Success then
     * replaces that collection.
     */
    fun observeEvents(categoryName: String, categoryId: String) {
        launchMain {
            viewModel.searchScreenEventsStateFlow
                .collectLatest { state ->
                    when (state) {
                        is IssuersState.Success -> {
                            removeError(viewDataBinding.container)
                            removeLoader(viewDataBinding.container)
                            stopShimmer()
                            submitPagingData(state.issuersPagingData)
                        }
                        is IssuersState.Failure -> {
                            stopShimmer()
                            removeLoader(viewDataBinding.container)
                            removeError(viewDataBinding.container)
                            // A failure whose cause is a CancellationException only stops the
                            // shimmer and clears the loader and error views. Any other failure is
                            // rendered into the container by the failure itself.
                            if (state.failure.e !is CancellationException) {
                                state.failure.handle(this@IssuersActivity, viewDataBinding.container)
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    fun setupSearchView(
        categoryId: String
    ) {
        viewDataBinding.searchEditText.let {
            it.setOnEditorActionListener { view, actionId, event ->
                handleEditorAction(this, view, actionId, event)
            }

            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Any non-empty text swaps the search icon for the close button. For example,
                // typing "a" shows close, and deleting it back to empty shows the search icon
                // again.
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    if (sequence.toString().isNotEmpty()) {
                        viewDataBinding.ivSearchBoxClose.visible()
                        viewDataBinding.ivSearchIcon.gone()
                    } else {
                        viewDataBinding.ivSearchBoxClose.gone()
                        viewDataBinding.ivSearchIcon.visible()
                    }
                }
            })
        }
    }

    fun setupRecyclerview() {
        viewDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider)!!)
            }
            addItemDecoration(divider)
            val issuersRecyclerAdapter = IssuersRecyclerAdapter().apply {
                onItemClick = { issuer ->
                    val intent = Intent(this@IssuersActivity, DocumentByIssuerActivity::class.java).apply {
                        putExtra("issuer", issuer)
                    }
                    startActivity(intent)
                }
            }
            // Only the refresh state is watched. A refresh error disables the search field and
            // shows an error view with the exception's message, or the generic string when the
            // message is null. Any later non-error refresh enables the field again, and the error
            // view stays until a view-model state removes it.
            this@IssuersActivity.launchMain {
                issuersRecyclerAdapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.refresh is LoadState.Error) {
                        viewDataBinding.searchEditText.isEnabled = false
                        showError(
                            viewDataBinding.container,
                            R.drawable.icon_torvolin_error,
                            ((loadStates.refresh) as LoadState.Error).error.message
                                ?: getString(R.string.something_went_wrong)
                        )
                    } else {
                        viewDataBinding.searchEditText.isEnabled = true
                    }
                }
            }
            val loadStateAdapter = LoadStateFooterAdapter()
            // withLoadStateFooter returns a ConcatAdapter that puts the issuers adapter ahead of
            // the footer, and submitPagingData depends on that order.
            adapter = issuersRecyclerAdapter.withLoadStateFooter(
                footer = loadStateAdapter
            )
        }
    }

    /**
     * Touch stays disabled until stopShimmer runs. An empty PagingData is submitted in a coroutine
     * because submitData suspends.
     */
    fun startShimmer() {
        disableTouch()
        launchMain {
            submitPagingData(PagingData.from(listOf<UIIssuer>()))
        }
        viewDataBinding.shimmerLayout.run {
            visible()
            startShimmerAnimation()
        }
    }

    fun stopShimmer() {
        enableTouch()
        viewDataBinding.shimmerLayout.run {
            stopShimmerAnimation()
            gone()
        }
    }

    /**
     * submitData keeps suspending while it collects this PagingData, so this call must run inside
     * a coroutine and does not return right away.
     */
    suspend fun submitPagingData(pagingData: PagingData<UIIssuer>) {
        val adapter = viewDataBinding.recyclerView.adapter as ConcatAdapter
        // The issuers adapter comes first, ahead of the load state footer
        val issuersAdapter = adapter.adapters[0] as IssuersRecyclerAdapter
        issuersAdapter.submitData(pagingData)
    }

    override fun onResume() {
        super.onResume()
        // Each resume removes any loader that is still in the container.
        removeLoader(viewDataBinding.container)
    }

    override fun setViewClickListeners() {
    }

    /**
     * Pages UIIssuer rows and passes each row's tap to onItemClick, which setupRecyclerview
     * assigns.
     */
    class IssuersRecyclerAdapter : PagingDataAdapter<UIIssuer, IssuersRecyclerAdapter.IssuerViewHolder>(DIFF_CALLBACK) {
        inner class IssuerViewHolder(
            private val binding: ItemIssuerBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(issuer: UIIssuer) {
                binding.issuerName.text = issuer.name
                binding.icon.loadUrl(issuer.logo)
                // The listener is set again on every bind, so a recycled row reports the issuer it
                // now shows and not the one it showed before.
                binding.root.setOnClickListener { view -> onItemClicked(this@IssuersRecyclerAdapter, issuer, view) }
                binding.executePendingBindings()
            }

            private fun onItemClicked(adapter: IssuersRecyclerAdapter, issuer: UIIssuer, view: View?) {
                adapter.onItemClick(issuer)
            }
        }

        /**
         * A click that arrives before onItemClick is assigned does nothing.
         */
        private object DefaultItemClickListener : (UIIssuer) -> Unit {
            override fun invoke(issuer: UIIssuer) {
            }
        }

        override fun onBindViewHolder(holder: IssuerViewHolder, position: Int) {
            // getItem returns null for a placeholder that has not loaded yet, and such a row is
            // left unbound until its item arrives.
            getItem(position)?.let {
                holder.bind(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            IssuerViewHolder(ItemIssuerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        var onItemClick: (UIIssuer) -> Unit = DefaultItemClickListener

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UIIssuer>() {
                override fun areItemsTheSame(oldItem: UIIssuer, newItem: UIIssuer): Boolean {
                    // Rows are matched by id, so an issuer that keeps its id but changes its name
                    // counts as the same row whose contents changed.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: UIIssuer, newItem: UIIssuer): Boolean {
                    // Contents are compared as whole issuers, so an item whose other fields
                    // change is rebound.
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * The footer row shows a progress bar while the next page is loading.
     */
    class LoadStateFooterAdapter : LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
            return LoadStateViewHolder(ItemLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
            holder.bind()
        }

        inner class LoadStateViewHolder(private val binding: ItemLoadStateBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind() {
                // This reads the adapter's current loadState, not the parameter passed to
                // onBindViewHolder. When the footer shows an Error state, the row appears with the
                // bar hidden.
                binding.progressBar.isVisible = loadState is LoadState.Loading
            }
        }
    }
}
