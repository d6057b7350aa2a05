/*
 * Refreshes the MyDocumentsActivity list in two passes. It first shows the current documents at
 * once, then fetches a fresh list on the IO dispatcher. On success it stores that list and shows
 * it with logos; on failure (null) it shows an error toast.
 */
package app.torvolin.handlers

import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDocumentsCoroutine(private val activity: MyDocumentsActivity, private val document: Document) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The interim list is built from the sorted documents already held plus this document's
        // uri, so the screen updates before the fetch.
        val docs = activity.toDocOrShimmerList(activity.sortDocs(activity.docs), document.uri)
        activity.updateList(docs)

        // ProfileCallback runs as the block on Dispatchers.IO, and a null result is treated as
        // failure.
        val list = withContext(Dispatchers.IO, ProfileCallback(activity))

        if (list != null) {
            // The stored list is the fetched one without logo changes; only the displayed copy
            // gets logos.
            activity.docs = list

            val updatedList = list.map {
                // The logo URL is the fixed base path plus the doctype plus ".png"; for example,
                // doctype "D" ends in "D.png".
                it.copy(logo = "https://cf-media.api-setu.in/logo/doctypes/" + it.doctype + ".png")
            }

            val finalList = MyDocumentsActivity.mapToDocOrShimmer(null, activity.sortDocs(updatedList))
            activity.updateList(finalList)
        }
        else {
            activity.showToast(R.string.some_error_occurred)
        }
    }
}
