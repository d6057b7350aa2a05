/*
 * Tells whether a subcategory row is checked. While a search list is shown, the row index is first
 * mapped through searchIndexList to its full-list index.
 */
package app.filter.ui

import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView

class SubCategorySelectedLambda(
    val filterView: FilterView
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = if (
        filterView.selectedCategoryDoNotHaveAnySubCategoriesSelected()
    ) false else filterView.currentlyShowingSubcategoriesIndexes.contains(
        if (filterView.isShowingSearchedList()) filterView.searchIndexList[index] else index
    )
}
