/*
 * Handles dialog button presses by action code. Action 0 treats the target as a FilterView and
 * clears every selection. Any other code treats it as a SchemeDashboardFragment and opens the
 * system location settings with request code 123.
 */
package app.filter.ui

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import app.scheme.dashboard.SchemeDashboardFragment
import app.states.FilterOptionsProvider
import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView

class FilterDialogClickListener(private val target: Any, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> onResetClicked(
                (target as FilterView),
                dialog
            )
            else -> (target as SchemeDashboardFragment).startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                123
            )
        }
    }
}

private fun onResetClicked(filterView: FilterView, dialog: DialogInterface?) {
    // The map is copied before it is cleared, so the rows that were selected can still be redrawn
    // once it is empty.
    val map =
        filterView.selectedSubCategoriesByCategory.clone() as HashMap<Int, List<Int>>
    filterView.selectedSubCategoriesByCategory.clear()
    map.forEach {
        filterView.categoriesRecyclerView.adapter?.notifyItemChanged(it.key)
    }
    // Only subcategory rows of the category now on screen are redrawn, at the indexes that were
    // selected there.
    map[filterView.currentCategoryId]?.forEach {
        filterView.subCategoriesRecyclerView.adapter?.notifyItemChanged(it)
    }
    (filterView.interactor!! as FilterOptionsProvider).onResetClick()
    dialog?.dismiss()
}
