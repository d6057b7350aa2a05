/*
 * Deletes one document on the server and, on success, removes it from the activity's list and
 * flags document lists for refresh. run must be called from a coroutine. The network call moves to
 * the IO dispatcher, and the rest resumes on the caller's context, where the activity's views are
 * touched.
 */
package app.torvolin.handlers

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.logAnalyticsTorvoLinEvent

class DeleteDocumentJob(
    private val activity: MyDocumentsActivity,
    private val document: Document
) {
    suspend fun run() {
        // A missing token becomes an empty string rather than null.
        val accessToken = activity.viewModel.storageRepository
            .getEncryptedStringPreference("PrefDigiAccessToken", "") ?: ""
        val response = withContext(Dispatchers.IO) {
            activity.viewModel.apiRepository.deleteTorvoLinDocument(
                document.uri, accessToken, AccessTokenFetcher(activity)
            )
        }
        when (response) {
            is ApiSuccess -> {
                activity.logAnalyticsTorvoLinEvent(
                    "Success_Delete_Document_DC_And",
                    "DC_And"
                )
                val string = activity.getString(R.string.document_deleted_successfully)
                activity.showToast(string)
                // Drops every entry that shares the deleted uri. The remaining list is then sorted
                // and wrapped again by the companion's helpers before the adapter receives it.
                activity.docs = activity.docs.filter {
                    it.uri != document.uri
                }
                activity.updateList(
                    with(MyDocumentsActivity) { with(activity) { activity.docs.sortDocs() }.toDocOrShimmerList() }
                )
                // Tells other screens that their document lists are stale.
                UmangApplication.shouldRefreshDocuments = true
            }

            is ApiError2 -> {
                activity.showToast(R.string.alert_bottom_arrow_up_down)
            }
        }
    }
}
