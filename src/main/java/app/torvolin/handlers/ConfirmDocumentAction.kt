/*
 * Runs once a document is confirmed. Offline, it only shows a no-internet toast; otherwise it
 * starts DeleteDocumentJob for that document.
 */
package app.torvolin.handlers

import androidx.lifecycle.lifecycleScope
import app.files.showToast
import kotlinx.coroutines.launch
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

internal class ConfirmDocumentAction(
    private val activity: MyDocumentsActivity
) : (Document) -> Unit {
    override operator fun invoke(confirmedDoc: Document) {
        if (!activity.isNetworkConnected()) {
            activity.showToast(R.string.no_internet)
        } else {
            // lifecycleScope cancels the job if the activity is destroyed.
            activity.lifecycleScope.launch {
                DeleteDocumentJob(
                    activity,
                    confirmedDoc
                ).run()
            }
        }
    }

}
