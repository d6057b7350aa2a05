/*
 * Exposes the documents refresh as a no-argument callback, and each call launches the suspend
 * documentsRefresh handler via launchDefault.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import app.files.launchDefault

private class DocumentsRefreshLambda(private val model: TorvoLinViewModel): () -> Unit {
    override fun invoke() {
        model.launchDefault { documentsRefresh(model) }
    }
}
internal fun TorvoLinViewModel.documentsRefresh(): () -> Unit = DocumentsRefreshLambda(this)
