/*
 * Puts a chosen query into the global search box and runs the search, whether the query came from
 * voice or not.
 */
package globalsearch

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

class QuerySelectedAction constructor(val activity: GlobalSearchActivity) : (String, Boolean) -> Unit {
    // The voice sheet closes itself once it hands over the recognised text.
    override fun invoke(query: String, fromVoice: Boolean) {
        // textWatcherEnabled is cleared before setText and is not restored here.
        activity.textWatcherEnabled = false
        activity.viewDataBinding.listBinding.searchInput.setText(query)
        try {
            // The cursor goes to the trimmed length, so for "bus " (length 4) it lands at 3,
            // before the trailing space. A failure here is only logged, so the search below still
            // runs.
            activity.viewDataBinding.listBinding.searchInput.setSelection(activity.viewDataBinding.listBinding.searchInput.getText().toString().trim().length)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        // The flag is true here, while the keyboard search action calls performSearch(false).
        activity.performSearch(true)
    }
}
