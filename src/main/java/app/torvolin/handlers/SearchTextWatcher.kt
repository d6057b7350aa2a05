/*
 * Runs on every keystroke through onTextChanged, the only callback with a body, so each character
 * typed while online can send a search request.
 */
package app.torvolin.handlers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.files.gone
import app.ui.showLongToast
import app.files.removeError
import app.files.showError
import app.files.visible
import app.ui.isSearchDoesNotContainsEmoji
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

/**
 * Passes the typed keyword to the view model, runs the search when online (or shows
 * the no-internet error otherwise) and toggles the clear and search icons.
 */
internal class SearchTextWatcher(
    private val activity: TorvolinGlobalSearchActivity,
    private val searchField: EditText
) : TextWatcher {
    override fun onTextChanged(keyword: CharSequence?, start: Int, before: Int, count: Int) {
        // The keyword is trimmed, so a query of only spaces counts as empty below and restores the
        // initial list.
        val query = keyword.toString().trim()
        activity.viewModel.keyword = query
        val online = activity.isNetworkConnected()
        if (online) {
            when {
                // A query that fails isSearchDoesNotContainsEmoji only shows a toast and sends no
                // request; the error view is still removed.
                !query.isSearchDoesNotContainsEmoji() ->
                    activity.showLongToast(R.string.atleast_one_alphabet)
                else -> activity.viewModel.getElasticSearchItems()
            }
            activity.removeError(activity.viewDataBinding.container)
        } else {
            // While offline, the result list is emptied before the error view is drawn over the
            // container.
            activity.updateElasticSearchList(listOf(), false)
            activity.showError(
                activity.viewDataBinding.container,
                R.drawable.ic_no_connection,
                activity.getString(R.string.no_internet),
                searchField.resources.getDimension(R.dimen.error_large_icon),
            )
        }

        // This runs whatever the connectivity. An empty query restores the initial list and
        // removes any error, so clearing the box while offline also hides the no-internet error
        // just shown.
        if (query.isNotEmpty()) {
            activity.viewDataBinding.ivSearchBoxClose.visible()
            activity.viewDataBinding.ivSearchIcon.gone()
        } else {
            activity.setInitialList()
            activity.removeError(activity.viewDataBinding.container)
            activity.viewDataBinding.ivSearchBoxClose.gone()
            activity.viewDataBinding.ivSearchIcon.visible()
        }
    }

    override fun beforeTextChanged(keyword: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(keyword: Editable?) {}
}
