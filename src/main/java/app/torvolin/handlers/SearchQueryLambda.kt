package app.torvolin.handlers

import android.app.Dialog
import app.files.gone
import app.files.visible
import app.ui.printException
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

internal class SearchQueryLambda(
    private val activity: TorvolinGlobalSearchActivity
) : (String, Dialog) -> Unit {
    /**
     * The dialog is dismissed first, and a failed dismiss is only logged, so the query is still
     * applied to the search screen.
     */
    override fun invoke(query: String, dialog: Dialog) {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printException()
        }
        activity.run {
            viewDataBinding.y.visible()
            viewDataBinding.B.gone()
            viewDataBinding.e.setText(query)
            updateElasticSearchList(emptyList(), false)
            try {
                // The cursor goes to the end of the trimmed text, so any trailing spaces stay
                // after it.
                viewDataBinding.e.setSelection(
                    viewDataBinding.e.text.toString().trim().length
                )
            } catch (e: Exception) {
                e.printException()
            }
        }
    }
}
