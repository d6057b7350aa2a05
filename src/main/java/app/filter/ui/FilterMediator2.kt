/*
 * Keeps the category list and the subcategory list in step. It runs when the user changes category
 * or toggles a subcategory.
 */
package app.filter.ui

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView

class FilterMediator2(
    private val filterView: FilterView
) : FilterMediator {
    override fun onCategoryClicked(
        categoryRecyclerAdapter: CategoryRecyclerAdapter,
        subCategories: List<String>,
        categoryId: String,
        position: Int
    ) {
        // The search is reset so that the new category's full list is shown.
        filterView.searchIndexList.clear()
        filterView.searchEditText.setText("")
        // The old current row is redrawn before currentCategoryId changes. Here currentCategoryId
        // holds a row position, not an id.
        categoryRecyclerAdapter.notifyItemChanged(filterView.currentCategoryId)
        filterView.currentCategoryId = position
        (filterView.subCategoriesRecyclerView.adapter as ListAdapter<String, SubCategoryViewHolder>)
            .submitList(
                subCategories
            )
        categoryRecyclerAdapter.notifyItemChanged(position)
    }

    /**
     * Redraws the current category row so that its selected count follows the toggle.
     */
    override fun onSubCategoryClicked(subCategoryAdapter: SubCategoryAdapter) {
        (filterView.categoriesRecyclerView.adapter as RecyclerView.Adapter<CategoryViewHolder>)
            .notifyItemChanged(filterView.currentCategoryId)
    }
}
