/*
 * Holds a loaded category list and, on bind, puts it into the layout's recycler through a
 * CategoryAdapter built with the current click callback. Equality and hashing follow only the
 * list, so the callback has no effect on them.
 */
package app.home.cards

import androidx.databinding.ViewDataBinding
import app.databinding.RecyclerLayoutBinding3
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData

/**
 * Loaded state of the service categories list, without header or view-all link.
 */
class LoadedCategoriesState(val list: List<CategoryData>) : CategoriesUiState<RecyclerLayoutBinding3>() {

    /**
     * This is read only once, when bind builds the adapter. Assigning it later leaves an existing
     * adapter with the old callback until bind runs again.
     */
    var onServiceCategoryClick: (CategoryData) -> Unit = NoOpCategoryLambda

    override fun layoutId(): Int {
        return R.layout.layout_dashboard_service_categories_view
    }

    override fun bind(binding: RecyclerLayoutBinding3) {
        val categoryAdapter = CategoryAdapter(list as ArrayList<CategoryData>, onServiceCategoryClick)
        binding.itemList.adapter = categoryAdapter
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        // True for another loaded list or for a failed, empty-loading or shimmer state. Any other
        // state type gives false.
        return state is LoadedCategoriesState || state is FailedState || state is EmptyLoadingState || state is ShimmerLoadingState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is LoadedCategoriesState) { return false }
        if (list != other.list) { return false }
        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "Loaded(list=${list})"
    }

}
