/*
 * Opens the sort dialog with the ascending and descending labels and the current sortOrder,
 * passing the ascending and descending lambdas in the same order as the labels.
 */
package app.servicelist2

import android.view.View
import app.files.showSortDialog
import `in`.gov.norbelix.negd.g2c.R

class SortClickLambda(private val fragment: ServiceListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showSortDialog(
            fragment.getString(R.string.services_sort_option_asc),
            fragment.getString(R.string.services_sort_option_dsc),
            fragment.sortOrder,
            SortAscendingLambda(fragment),
            SortDescendingLambda(fragment)
        )
    }
}
