/*
 * Shows a horizontal strip of parent explore categories above a vertical list of documents, with a
 * document count and a search field. The intent's position is clamped and used both to pick the
 * item for the count and to call swap(position, 0) on the parent list before display, and the
 * document list starts from the first category's docs. updateCategoriesRecyclerview replaces the
 * document list, toggles the error view and refreshes the count. Back, clear, category click,
 * document click and search are delegated to handler objects that receive this activity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchToolbarBinding
import app.torvolin.handlers.CategorySwapHandler
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocuments.Loaded.ExploreDocumentsRecyclerAdapter
import app.torvolin.handlers.IssuerCategoryCloseAction
import app.torvolin.handlers.IssuerCategoryDocumentClickHandler
import app.torvolin.handlers.IssuerCategorySearchWatcher
import app.torvolin.handlers.ParentCategoryAdapter
import app.torvolin.handlers.ResetCategoriesAction
import app.torvolin.handlers.ScrollToTopObserver
import app.files.getCountText
import app.files.removeError
import app.files.showError
import app.files.swap
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class IssuerCategoryActivity :
    BaseActivity<TorvoLinViewModel, SearchToolbarBinding>() {

    /**
     * An empty list shows the error view shifted down by a quarter of the documents layout height;
     * for example, a height of 800 px gives a 200 px shift, and before layout the height is 0, so
     * there is no shift. The count label and the adapter are updated in both cases, so an empty
     * result shows a count of "0".
     */
    fun updateCategoriesRecyclerview(list: List<ExploreDocument>) {
        if (list.isEmpty()) {
            showError(
                viewDataBinding.documentsLayout,
                translation = viewDataBinding.documentsLayout.height / 4.0f)
        } else {
            this.removeError(viewDataBinding.documentsLayout)
        }
        viewDataBinding.documentsCount.text = getString(R.string.documents_colon).getCountText(
            context = this,
            count = list.size.toString())
        (viewDataBinding.searchRecyclerview.adapter as ExploreDocumentsRecyclerAdapter).submitList(list)
    }

    override fun getLayoutId(): Int = R.layout.search_toolbar

    override fun getProvider(): ViewModelProvider = UmangApplication.sharedViewModelProvider

    override fun getContainerId(): Int = DEFAULT_ZERO

    override fun onViewCreated() {

        viewDataBinding.onBackClick = IssuerCategoryCloseAction(this)
        viewDataBinding.onClearClick = ResetCategoriesAction(this)

        // Negative positions fall back to 0, so -1 becomes 0 while 3 stays 3. A position past the
        // end makes getOrNull yield null.
        val position = intent.getIntExtra("position", 0).takeIf { it >= 0 } ?: 0

        val item = viewModel.parentExploreCategories?.getOrNull(position)

        initParentCategory(position = position)
        initChildCategory(position = position)

        viewDataBinding.documentsCount.text = getString(R.string.documents_colon).getCountText(
            context = viewDataBinding.root.context,
            count = item?.docs?.size.toString())

    }

    /**
     * Function to initialize parent category.
     * @param position Parent category selection position.
     */

    private fun initParentCategory(position: Int) {
        // Uses a horizontal, non-reversed layout for the parent category strip.
        viewDataBinding.suggestionsRecyclerview.layoutManager = LinearLayoutManager(viewDataBinding.suggestionsRecyclerview.context, RecyclerView.HORIZONTAL, false)

        val adapter = ParentCategoryAdapter()

        adapter.submitList(
            viewModel.parentExploreCategories?.swap(
                position,
                0
            )
        )

        adapter.registerAdapterDataObserver(ScrollToTopObserver(viewDataBinding.suggestionsRecyclerview))
        // The click handler receives both this activity and the adapter it serves.
        adapter.setOnItemClick(CategorySwapHandler(this, adapter))



        viewDataBinding.suggestionsRecyclerview.adapter = adapter
    }

    /**
     * Function to initialize child category.
     * @param position Parent category selection position.
     */
    private fun initChildCategory(position: Int) {
        viewDataBinding.searchRecyclerview.layoutManager = LinearLayoutManager(viewDataBinding.searchRecyclerview.context, RecyclerView.VERTICAL, false)
        // The document click handler gets this activity and the document RecyclerView.
        val adapter = ExploreDocumentsRecyclerAdapter(IssuerCategoryDocumentClickHandler(this, viewDataBinding.searchRecyclerview))
        // A null or empty category list submits null here.
        adapter.submitList(viewModel.parentExploreCategories?.firstOrNull()?.docs)
        viewDataBinding.searchRecyclerview.adapter = adapter

        // The shared editor-action listener is told apart by its number, which is 17 here and 18
        // in IssuersActivity.
        viewDataBinding.searchEdittext.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                17
            )
        )

        viewDataBinding.searchEdittext.addTextChangedListener(
            IssuerCategorySearchWatcher(this)
        )
    }

    override fun setViewClickListeners() = Unit

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
