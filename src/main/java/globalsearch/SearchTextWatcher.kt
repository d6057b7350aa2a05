/*
 * Reacts to typing in the global search box of GlobalSearchActivity. onTextChanged swaps the clear
 * button and empty-query icon depending on whether the trimmed text is blank, and shows recent
 * searches when it is. It requests suggestions from the activity's view model once the raw text is
 * longer than one character, has no emoji and textWatcherEnabled is set. The delayed callback does
 * no further work.
 */
package globalsearch

import android.text.Editable
import android.view.View
import app.ui.DelayedTextWatcherListener
import app.ui.isSearchDoesNotContainsEmoji
import app.ui.showLongToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

class SearchTextWatcher(private val activity: GlobalSearchActivity) : DelayedTextWatcherListener {

    override fun afterDelayedTextChanged(editable: Editable) {
        if (editable != null) {
            if (activity.viewDataBinding.listBinding.searchInput.text != null) {
                // The trimmed query is computed but not used further
                activity.viewDataBinding.listBinding.searchInput.text.toString().trim()
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (activity.viewDataBinding.listBinding.searchInput.text.toString().trim().isNotEmpty()) {
            activity.viewDataBinding.listBinding.clearButton.visibility = View.VISIBLE
            activity.viewDataBinding.listBinding.emptyQueryIcon.visibility = View.GONE
            // Length is checked on the untrimmed text, so " a" passes here while the query sent is
            // just "a".
            if (activity.viewDataBinding.listBinding.searchInput.text.toString().length > 1) {
                if (activity.viewDataBinding.listBinding.searchInput.text.toString().isSearchDoesNotContainsEmoji(
                        
                    )
                ) {
                    // The emoji check runs before this flag, so an emoji still shows the toast
                    // while the watcher is disabled.
                    if (activity.textWatcherEnabled) {
                        activity.viewModel.getSearchSuggestion(
                            activity.viewDataBinding.listBinding.searchInput.text.toString().trim()
                        )
                    }
                } else {
                    activity.showLongToast(R.string.emoji_entered)
                }
            }
        } else {
            // Blank or whitespace-only text counts as empty and restores the recent searches view.
            activity.showRecentSearches()
            activity.viewDataBinding.listBinding.clearButton.visibility = View.GONE
            activity.viewDataBinding.listBinding.emptyQueryIcon.visibility = View.VISIBLE
        }
    }
}
