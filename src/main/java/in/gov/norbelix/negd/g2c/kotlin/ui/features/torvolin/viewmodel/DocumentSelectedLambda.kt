/*
 * Turns document selection into a plain callback that launches the suspend handler via
 * launchDefault.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import app.files.launchDefault

private class DocumentSelectedLambda(private val model: TorvoLinViewModel): (Document, Boolean) -> Unit {
    override fun invoke(d: Document, fromNew: Boolean) {
        // Argument order differs: the callback takes the document first, but the handler takes
        // fromNew first.
        model.launchDefault { documentSelected(model, fromNew, d) }
    }
}
internal fun TorvoLinViewModel.documentSelected(): (Document, Boolean) -> Unit = DocumentSelectedLambda(this)
