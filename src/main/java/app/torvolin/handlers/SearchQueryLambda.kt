/*
 * Applies a spoken query to the global search box. The close icon replaces the search icon, the
 * input text is set, and the search list is cleared.
 */
package app.torvolin.handlers

import app.files.gone
import app.files.visible
import app.ui.printException
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class SearchQueryLambda(
    private val activity: TorvolinGlobalSearchActivity
) : (String, Boolean) -> Unit {
    /**
     * The recording sheet has closed itself by now; the heard query is applied to the search
     * screen.
     */
    override fun invoke(query: String, recognised: Boolean) {
        activity.run {
            viewDataBinding.ivSearchBoxClose.visible()
            viewDataBinding.ivSearchIcon.gone()
            viewDataBinding.mInput.setText(query)
            // The list is emptied with a false flag before the new query is used.
            updateElasticSearchList(emptyList(), false)
            try {
                // Puts the cursor at the end of the trimmed text, so "abc  " places it at 3,
                // before the spaces. Trimmed length never exceeds the text length, and any
                // exception is logged rather than thrown.
                viewDataBinding.mInput.setSelection(
                    viewDataBinding.mInput.text.toString().trim().length
                )
            } catch (e: Exception) {
                e.printException()
            }
        }
    }
}
