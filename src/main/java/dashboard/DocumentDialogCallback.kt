/*
 * Handles the OK and cancel buttons of a dashboard dialog, chosen by the string tag the dialog
 * passes back. Only the document-tab tag starts work: it reloads the document list when online, or
 * shows a no-internet toast otherwise.
 */
package dashboard

import app.dialog.DialogButtonClickListener
import app.files.launchIO
import app.files.showToast
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class DocumentDialogCallback(
    private val fragment: MyUmangDashboardFragment
) : DialogButtonClickListener {

    companion object {
        private const val FROM_DOCUMENT_TAB = "doc"
        private const val FROM_PASSBOOK_TAB = "fp"
        private const val FROM_DASHBOARD = "fu"
    }

    override fun onOkClick(from: String?) {
        // The passbook and dashboard tags, any other tag and null all end with no action.
        when (from) {
            FROM_DOCUMENT_TAB -> {
                // Exceptions from the connectivity check, the launch or the toast are printed, not
                // rethrown.
                try {
                    if (fragment.isNetworkConnected()) {
                        fragment.launchIO {
                            FetchDocumentListTask(fragment)()
                        }
                    } else {
                        fragment.showToast(fragment.getString(R.string.no_internet))
                    }
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
            FROM_PASSBOOK_TAB -> {}
            FROM_DASHBOARD -> {}
        }
    }

    /**
     * Cancel is ignored for every tag.
     */
    override fun onCancelClick(from: String?) {}
}
