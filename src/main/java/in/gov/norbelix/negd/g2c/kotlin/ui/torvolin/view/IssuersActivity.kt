/*
 * Lists the issuers for one category using paging. onViewCreated reads the category id and name
 * from the intent, shows a shimmer placeholder while touch is disabled, and asks the
 * SearchViewModel for that category's issuers. Coroutines started with launchMain run the issuer
 * search collector, the load-state observer and the list updater. updateRecyclerview hands
 * PagingData to the IssuerAdapter, and stopShimmer restores touch and hides the placeholder. The
 * search field, clear button and back button each get a handler object bound to this activity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchBinding2
import app.torvolin.handlers.CategorySearchAction
import app.torvolin.handlers.FinishActivityLambda
import app.torvolin.handlers.IssuerAdapter
import app.torvolin.handlers.IssuerClickLambda
import app.torvolin.handlers.IssuerSearchCollector
import app.torvolin.handlers.IssuersListUpdater
import app.torvolin.handlers.LoadStateAdapter
import app.torvolin.handlers.observeLoadStates
import app.torvolin.handlers.IssuersSearchWatcher
import app.files.disableTouch
import app.files.enableTouch
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.files.visible
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import androidx.core.content.ContextCompat
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

class IssuersActivity :
    BaseActivity<SearchViewModel, SearchBinding2>() {

    override fun getLayoutId(): Int = R.layout.fragment_issuers

    override fun onResume() {
        super.onResume()
        this.removeLoader(viewDataBinding.container)
    }

    override fun getContainerId(): Int = DEFAULT_ZERO

    override fun onViewCreated() {

        /* Fetch Extra Data From Received Intent */

        val categoryId = intent.getStringExtra("categoryId") ?: ""

        // Missing extras become empty strings, so the hint and the view-model request still
        // receive a value.
        val categoryName = intent.getStringExtra("categoryName") ?: ""

        /* Display the Loader */

        startShimmer(categoryName, categoryId)

        /* Setup Input Field For Search */

        launchMain(block = IssuerSearchCollector(this, categoryName, categoryId))

        viewDataBinding.mInput.setOnEditorActionListener(SearchEditorActionListener(this, 18))

        viewDataBinding.mInput.addTextChangedListener(IssuersSearchWatcher(this))

        /* Setup Search RecyclerView */

        viewDataBinding.mList.layoutManager = LinearLayoutManager(viewDataBinding.mList.context)

        viewDataBinding.mList.addItemDecoration(
            DividerItemDecoration(viewDataBinding.mList.context, DividerItemDecoration.VERTICAL).apply {
                // getDrawable returns null for a missing resource, and the !! turns that into an
                // exception during setup.
                setDrawable(ContextCompat.getDrawable(viewDataBinding.mList.context, R.drawable.bg_list_recycler)!!)
            },
        )

        val adapter = IssuerAdapter().apply { setOnItemClick(IssuerClickLambda(this@IssuersActivity)) }

        // The load-state observer gets the bare IssuerAdapter, not the ConcatAdapter built below.
        launchMain { observeLoadStates(adapter, this@IssuersActivity) }

        // withLoadStateFooter wraps the adapter in a ConcatAdapter with the footer placed after
        // it, and updateRecyclerview depends on that shape.
        viewDataBinding.mList.adapter = adapter.withLoadStateFooter(LoadStateAdapter())

        /* Setup Clear */

        viewDataBinding.mostSearchTitle.gone()

        viewDataBinding.onClearClick = CategorySearchAction(this, categoryId)

        /* Setup On Back Click */

        viewDataBinding.onBackClick = FinishActivityLambda(this)
    }

    override fun setViewClickListeners() = Unit

    /**
     * Reverses startShimmer: touch is re-enabled, and the placeholder stops animating and is
     * hidden.
     */
    fun stopShimmer() {
        this.enableTouch()
        viewDataBinding.mShimmer.run {
            stopShimmerAnimation()
            gone()
        }
    }

    /**
     * Index 0 of the ConcatAdapter is the IssuerAdapter because withLoadStateFooter puts the
     * footer second. submitData suspends while this PagingData stays current, so the caller needs
     * its own coroutine.
     */
    suspend fun updateRecyclerview(pagingData: PagingData<UIIssuer>) {
        ((viewDataBinding.mList.adapter as ConcatAdapter).adapters[0] as IssuerAdapter)
            .submitData(pagingData)
    }

    private fun startShimmer(
        categoryName: String,
        categoryId: String,
    ) {
        // Touch stays disabled until stopShimmer runs.
        this.disableTouch()
        launchMain { IssuersListUpdater(this@IssuersActivity).updateList() }
        viewDataBinding.mShimmer.run {
            visible()
            startShimmerAnimation()
        }
        viewDataBinding.mHint.text = categoryName
        viewModel.getIssuersForCategory(categoryId)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
