/*
 * Applies the "A-Z" choice from the sort dialog: stores it on the fragment, sets the ascending
 * heading, then calls the filter with the app bar's current search text and the adapter's full
 * list.
 */
package app.servicelist2

import `in`.gov.norbelix.negd.g2c.R

class SortAscendingLambda(private val fragment: ServiceListFragment) : () -> Unit {
    override fun invoke() {
        fragment.sortOrder = "A-Z"
        fragment.binding.appBar.setSortHeading(
            R.string.app_sort_italic,
            R.color.colorAccent,
            fragment.getString(R.string.services_sort_option_asc)
        )
        fragment.viewModel.filterServiceDataList(
            fragment.sortOrder,
            fragment.binding.appBar.searchValue,
            fragment.adapter?.serviceList
        )
    }
}
