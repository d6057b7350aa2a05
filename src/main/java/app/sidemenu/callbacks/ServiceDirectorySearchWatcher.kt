/*
 * Provides live search for the service directory filter dialog. On every text change it filters
 * the fragment's combined state list by state name, swaps the search and clear icons, and shows an
 * error view when nothing matches. Only onTextChanged does any work; the other two TextWatcher
 * callbacks are empty.
 */
package app.sidemenu.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.files.gone
import app.files.removeError
import app.files.showError
import app.files.visible
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment

class ServiceDirectorySearchWatcher(private val fragment: ServiceDirectoryFilterDialogFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Any non-empty text counts as a query, including a single space.
        if (text.toString().isNotEmpty()) {
            fragment.viewDataBinding.ivSearchCross.visible()
            fragment.viewDataBinding.ivSearchIcon.gone()

            val result = ArrayList<StateItem>()

            val filterList = fragment.combinedList
            for (item in filterList) {
                // Matching is a case-insensitive substring test, so the query "ar" keeps both
                // "Mar" and "KARB".
                if (item.state.stateName.contains(text.toString(), ignoreCase = true))
                    result.add(item)
            }

            // When nothing matches, the list is emptied instead of keeping the previous results,
            // and the error overlay is placed on flBody.
            if (result.isEmpty()) {
                fragment.updateRecyclerview(emptyList())
                fragment.showError(fragment.viewDataBinding.flBody)
            } else {
                fragment.updateRecyclerview(result)
                fragment.removeError(fragment.viewDataBinding.flBody)
            }
        } else {
            // Clearing the query undoes both branches: the error is removed, the full list comes
            // back, and the icons return to search mode.
            fragment.removeError(fragment.viewDataBinding.flBody)
            fragment.updateRecyclerview(fragment.combinedList)
            fragment.viewDataBinding.ivSearchCross.gone()
            fragment.viewDataBinding.ivSearchIcon.visible()
        }
    }

    override fun afterTextChanged(text: Editable?) = Unit
}
