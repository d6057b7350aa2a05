/*
 * Adapts MyDocumentsActivity.openDocument to a plain (Document) function, forwarding each document
 * it receives unchanged.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

class DocumentOpenHandler(
    private val activity: MyDocumentsActivity
) : (Document) -> Unit {

    override fun invoke(doc: Document) {
        activity.openDocument(doc)
    }
}
