/*
 * Displays the categories held by the view model as a two-column grid and swaps the shimmer
 * placeholder for the list. getProvider returns an application-wide provider instead of the
 * default one. The view model instance, and so the categories read here, can therefore be shared
 * with other screens that use the same provider. Nothing is fetched here; the list must already be
 * in the view model when the screen opens.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import common.GridSpacingItemDecoration
import app.files.gone
import app.files.getColorFor
import app.files.updateStatusBarColor
import app.files.visible
import app.databinding.ShimmerListBinding
import app.torvolin.handlers.CategoriesCloseAction
import app.torvolin.handlers.CategoryAdapter
import app.torvolin.handlers.CategoryClickHandler
import app.torvolin.handlers.CategoryDiffCallback
import com.just.agentweb.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import app.files.stopShimmerAnimation

class CategoriesActivity : BaseActivity<TorvoLinViewModel, ShimmerListBinding>() {

    override fun getLayoutId(): Int
        = `in`.gov.norbelix.negd.g2c.R.layout.fragment_categories

    override fun getProvider(): ViewModelProvider
        = UmangApplication.sharedViewModelProvider

    override fun getContainerId(): Int
        = 0

    override fun setViewClickListeners() {

    }

    companion object {
        val DiffCallback = CategoryDiffCallback()
    }

    override fun onViewCreated() {
        // Set status bar color
        this.updateStatusBarColor(this.getColorFor(R.color.white), false)

        viewDataBinding.onBackClick = CategoriesCloseAction(this)

        // Get categories list from view model
        val itemList = viewModel.categories

        // Fill recycler view
        val recyclerView = viewDataBinding.recyclerViewInstructions
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)

        val categoryAdapter = CategoryAdapter()

        val spanCount = 2
        val spacing = recyclerView.resources.getDimension(`in`.gov.norbelix.negd.g2c.R.dimen.seven_dp).toInt()
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spacing, spanCount))

        categoryAdapter.setOnCategoryClick(CategoryClickHandler(this))
        categoryAdapter.submitList(itemList)
        recyclerView.adapter = categoryAdapter
        // The data is already in memory, so the list is shown at once. The shimmer animation is
        // stopped before its layout is hidden.
        viewDataBinding.recyclerViewInstructions.visible()
        viewDataBinding.shimmerLayout.stopShimmerAnimation()
        viewDataBinding.shimmerLayout.gone()
    }

}
