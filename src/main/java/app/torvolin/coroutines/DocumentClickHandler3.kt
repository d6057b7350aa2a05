/*
 * On a document event, launches EmitCategoryItemLambda's sibling MatchIssuedDocumentLambda through
 * launchDefault, passing the view model, the boolean flag and the document in that order.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class DocumentClickHandler3(private val viewModel: TorvoLinViewModel) : (Document, Boolean) -> Unit {
    override fun invoke(d: Document, flag: Boolean) {
        viewModel.launchDefault(block = MatchIssuedDocumentLambda(viewModel, flag, d)
        )
    }
}
