/*
 * Handles a tap on a parent category: it clears and unfocuses the search box, calls swap with the
 * tapped position and index 0, shows the documents of the entry now at index 0, and resubmits the
 * list to the adapter. It then logs an analytics event built from that category.
 */
package app.torvolin.handlers

import app.files.swap
import app.ui.logAnalyticsTorvoLinEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuerCategoryActivity

internal class CategorySwapHandler(
    private val activity: IssuerCategoryActivity, private val adapter: ParentCategoryAdapter
) : (Int) -> Unit {
    override operator fun invoke(position: Int) {
        activity.viewDataBinding.searchEdittext.setText("")
        activity.viewDataBinding.searchEdittext.clearFocus()
        val updatedSwappedListList =
            activity.viewModel.parentExploreCategories?.swap(
                position, 0
            )
        val category = updatedSwappedListList?.get(0)
        // Null categories or null docs fall back to an empty list.
        activity.updateCategoriesRecyclerview(category?.docs ?: emptyList())
        adapter.submitList(updatedSwappedListList)
        activity.logAnalyticsTorvoLinEvent(
            "category_view_${category?.parentCategory}_DC_And",
            "DC_And"
        )
    }

}
