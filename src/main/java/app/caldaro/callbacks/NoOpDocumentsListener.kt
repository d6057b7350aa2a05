/*
 * Default onViewAllClick for DocumentsState; it receives the document list and does nothing with
 * it.
 */
package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

object NoOpDocumentsListener : (List<Document>) -> Unit {
    override fun invoke(it: List<Document>) {
        // No-Op
    }
}
