/*
 * One listener class serves several buttons through an action code. Code 0 clears the search text,
 * 1 closes through the interactor, 2 sends the selections, and any other code asks before
 * resetting. showResults turns the selections, kept as row positions and subcategory indexes, back
 * into category ids and subcategory names.
 */
package app.filter.ui

import android.view.View
import app.files.titleAndDescriptionDialogView
import app.states.FilterOptionsProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView

class FilterViewClickListener(
    private val filterView: FilterView,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> clearSearch(filterView)
            1 -> dismiss(filterView)
            2 -> showResults(filterView)
            else -> showResetDialog(filterView)
        }
    }

}

private fun clearSearch(filterView: FilterView) {
    filterView.searchEditText.setText("")
}

private fun dismiss(filterView: FilterView) {
    (filterView.interactor!! as FilterOptionsProvider).onCloseClick()
}

/**
 * on click of show result
 */
private fun showResults(filterView: FilterView) {
    // Maps each category id to the names of its selected subcategories.
    val map = HashMap<String, List<String>>()
    filterView.selectedSubCategoriesByCategory.forEach { (key, value) ->
        val categoryId = (filterView.interactor!! as FilterOptionsProvider).getCategoryId(key)
        // This needs that category's row to have been bound already, since binding fills
        // subCategoryIndexMap, and the !! throws otherwise.
        val subCategories =
            filterView.subCategoryIndexMap[(filterView.interactor!! as FilterOptionsProvider).getCategoryName(
                key
            )]!!
        // Given subcategories ["A^x","B^y","C"] and selected indexes [0,2], this gives ["A","C"].
        val selectedSubCategories = subCategories.filterIndexed { index, _ ->
            value.contains(index)
        }.map { it.substringBefore('^') }
        map[categoryId] = selectedSubCategories
    }
    (filterView.interactor!! as FilterOptionsProvider).onShowResultsClick(map)
}

/**
 * show reset dialog
 */
private fun showResetDialog(filterView: FilterView) {
    // The positive button resets through FilterDialogClickListener with action 0.
    MaterialAlertDialogBuilder(filterView.context)
        .setBackground(filterView.colorDrawable)
        .setView(
            filterView.context.titleAndDescriptionDialogView(
                R.string.dialogReset,
                R.string.dialogResetDes
            )
        )
        .setPositiveButton(R.string.Yes, FilterDialogClickListener(
            filterView,
            0
        ))
        .setNegativeButton(R.string.No, DialogClickListener(
            0
        ))
        .create().apply {
            // The show listener is attached before show(), so it runs when the dialog appears.
            setOnShowListener(DialogShowListener(
                filterView,
                this,
                0
            ))
        }.show()
}
