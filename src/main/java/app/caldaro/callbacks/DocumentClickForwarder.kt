/*
 * Forwards each clicked document to the owning NoIssuedDocumentsState's onDocumentClick as a plain
 * function object.
 */
package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

class DocumentClickForwarder(private val owner: NoIssuedDocumentsState) : (Document) -> Unit {
    override fun invoke(document: Document) {
        owner.onDocumentClick(document)
    }
}
