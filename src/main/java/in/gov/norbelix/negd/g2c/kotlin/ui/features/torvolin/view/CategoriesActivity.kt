/*
 * Shows a two-column grid of categories, taken synchronously from the view model, and opens the
 * issuer list for the category the user taps. onViewCreated wires the back button, fetches the
 * list and hands it to showCategories, which fills the grid and then swaps the shimmer placeholder
 * for the list. CategoryAdapter compares items through the shared DIFF_CALLBACK and forwards taps
 * through its onCategoryClick lambda, which the activity sets before it submits the list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger
import com.facebook.shimmer.ShimmerFrameLayout
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityCategoriesBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemCategoryBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UiCategory
import utils.SpacingItemDecoration
import app.files.getColorFor
import app.files.gone
import app.files.updateStatusBarColor
import app.files.visible

class CategoriesActivity : BaseActivity<TorvoLinViewModel, ActivityCategoriesBinding>() {

    override fun getProvider(): ViewModelProvider
        = UmangApplication.viewModelProvider

    override fun getContainerId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_categories
    override fun setViewClickListeners() {}

    override fun onViewCreated() {
        // Paints the status bar with the white colour resource before any content is shown.
        updateStatusBarColor(this, getColorFor(this, com.just.agentweb.R.color.white), false)
        viewDataBinding.onBackClick = { finish() }
        
        val categories = viewModel.getCategories()
        showCategories(categories)
    }

    fun showCategories(list: List<UiCategory>) {
        populateCategories(list)
        showCategoryList()
    }

    fun populateCategories(list: List<UiCategory>) {
        val categoriesRecyclerView = viewDataBinding.categoriesRecyclerView
        // The span count of 2 matches the column count given to SpacingItemDecoration below, so
        // the spacing lines up with the grid columns.
        categoriesRecyclerView.layoutManager = GridLayoutManager(categoriesRecyclerView.context, 2)
        val adapter = CategoryAdapter().apply {
            // Logs an analytics event whose key contains the category name, then sends catId and
            // name to IssuersActivity as extras; the id sent here is catId, not the id used for
            // diffing and icons.
            onCategoryClick = { uiCategory ->
                AnalyticsLogger.logAnalyticsTorvoLinEvent(this@CategoriesActivity, "category_view_${uiCategory.name}_DC_And", "DC_And")
                val intent = Intent(this@CategoriesActivity, IssuersActivity::class.java)
                intent.putExtra("categoryId", uiCategory.catId)
                intent.putExtra("categoryName", uiCategory.name)
                startActivity(intent)
            }
        }

        // The extra-large dimension is a pixel Float truncated to Int, so 24.6 becomes 24, and
        // that spacing is applied across 2 columns.
        categoriesRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                (categoriesRecyclerView.resources.getDimension(R.dimen.margin_padding_extra_large)).toInt(),
                2
            )
        )
        // The list is submitted before the adapter is attached; the adapter keeps it and renders
        // it once the RecyclerView binds.
        adapter.submitList(list)
        categoriesRecyclerView.adapter = adapter
    }

    fun showCategoryList() {
        val rvCategories: RecyclerView = viewDataBinding.categoriesRecyclerView
        visible(rvCategories)
        val shimmer: ShimmerFrameLayout = viewDataBinding.shimmer
        shimmer.stopShimmerAnimation()
        gone(shimmer)
    }

    // ADAPTER
    class CategoryAdapter :
        ListAdapter<UiCategory, CategoryAdapter.CategoryViewHolder>(diffCallback) {

        /**
         * Defaults to a no-op, so a tap before the activity assigns a handler does nothing.
         */
        var onCategoryClick: (UiCategory) -> Unit = {}

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CategoryAdapter.CategoryViewHolder {
            // attachToRoot is false because the RecyclerView attaches holder views itself.
            val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: CategoryAdapter.CategoryViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            holder.bind(item)
        }

        inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: UiCategory) {
                // The listener is set again on every bind so that a recycled holder reports the
                // item it currently shows.
                binding.root.setOnClickListener { onCategoryClick(item) }
                // Icon URL is derived from the category id
                val imgUrl = "https://media.govapp.example/cdn/torvolin/${item.id}.png"
                // The icon URL comes from item.id, so id 7 gives an icon named 7.png; copy leaves
                // the adapter's own item unchanged, so diffing still compares the original items.
                binding.category = item.copy(imageUrl = imgUrl)
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * Exposes the private DIFF_CALLBACK so the adapter's constructor argument can refer to it.
         */
        val diffCallback: DiffUtil.ItemCallback<UiCategory> get() = DIFF_CALLBACK

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiCategory>() {
            // Rows are the same item when their ids match; any other difference in fields found by
            // == makes the row rebind.
            override fun areItemsTheSame(oldItem: UiCategory, newItem: UiCategory): Boolean =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UiCategory, newItem: UiCategory): Boolean =
                oldItem == newItem
        }
    }
}
