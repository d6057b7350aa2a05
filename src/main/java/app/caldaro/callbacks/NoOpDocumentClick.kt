/*
 * Serves as the default onDocumentClick in DocumentsState and ignores the document it receives.
 */
package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

object NoOpDocumentClick : (Document) -> Unit {
    override fun invoke(it: Document) {
        // No-Op
    }
}
