package app.filter.ui

import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView

class SubCategoryToggleLambda(
    private val filterView: FilterView,
    private val adapter: SubCategoryAdapter
) :
    (Int) -> Boolean {

    /**
     * Returns false when the tap deselected an item and true when it added one.
     */
    override fun invoke(index: Int): Boolean {
        var position = index

        // Whether the current list being shown in search list or whole list
        val isSearching = filterView.isShowingSearchedList()

        // If the translation throws, the raw index is used as the position.
        try {
            position =
                filterView.positionOfSubCategoryInUi(
                    isSearching,
                    index
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var isRemoved = true

        // if any sub-category is already added from current category then we have to check if current item which is clicked is already selected.
        if (
            filterView.isAnySubCategoryIsAlreadyAddedFromCurrentCategory()
        ) {
            val list = filterView.currentlySelectedSubCategoriesOfCurrentCategory
            if (position in list) {
                // Removing the last selection drops the category's entry entirely and disables the
                // results button.
                if (list.size == 1) {
                    filterView.disable(
                        filterView.resultsButton
                    )
                    filterView.selectedSubCategoriesByCategory.remove(filterView.currentCategoryId)
                } else
                    list.remove(position)
                isRemoved = false
            } else {
                filterView.enable(
                    filterView.resultsButton
                )
                list.add(position)
            }
        } else {
            filterView.enable(
                filterView.resultsButton
            )
            filterView.addFirstSubCategoryCurrentCategory(
                position
            )
        }
        // Lets the mediator refresh the current category row so its count matches.
        filterView.mediator.onSubCategoryClicked(adapter)
        return isRemoved
    }
}
