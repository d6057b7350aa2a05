/*
 * Handles a document click without suspending the caller by starting ExploreDocumentLambda through
 * launchIO. The argument order is swapped for that call.
 */
package app.torvolin.coroutines

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal fun TorvoLinViewModel.ExploreDocumentClickLambda(document: Document, openInExplore: Boolean) {
    launchIO {
        ExploreDocumentLambda(openInExplore, document)
    }
}
