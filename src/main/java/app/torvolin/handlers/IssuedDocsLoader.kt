/*
 * Suspending loader that waits on getIssuedDocsAsync from the view model and returns its documents
 * to the caller's coroutine.
 */
package app.torvolin.handlers

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

internal class IssuedDocsLoader(private val activity: MyDocumentsActivity) :
    suspend (CoroutineScope) -> List<Document> {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): List<Document> {
        return activity.viewModel.getIssuedDocsAsync().await()
    }

}
