/*
 * Serves as a document callback that passes the confirmed document to the fragment's view model
 * for deletion.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

class DeleteDocumentHandler(private val fragment: TorvoLinFragment) : (Document) -> Unit {

    override operator fun invoke(confirmedDoc: Document) {
        fragment.viewModel.deleteDocument(confirmedDoc)
    }
}
