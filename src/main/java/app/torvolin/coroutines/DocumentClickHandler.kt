/*
 * Starts a coroutine through the view model's launchDefault that hands the tapped document to
 * DocumentUpdateLambda, so a click handler can call it without suspending.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

fun DocumentClickHandler(
    viewModel: TorvoLinViewModel,
    doc: Document,
    isIssued: Boolean
) = viewModel.launchDefault {
    DocumentUpdateLambda(viewModel, isIssued, doc)
}
