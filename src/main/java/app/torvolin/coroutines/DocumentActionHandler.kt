/*
 * Turns a document tap into a two-argument function value; each call starts an IO coroutine that
 * emits the issued or unissued document event, passing the explore flag on.
 */
package app.torvolin.coroutines

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class DocumentActionHandler(private val viewModel: TorvoLinViewModel) :
    (Document, Boolean) -> Unit {
    override fun invoke(d: Document, isExplore: Boolean) {
        viewModel.launchIO { emitIssuedDocumentMatch(viewModel, isExplore, d) }
    }
}
