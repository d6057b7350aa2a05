/*
 * Closes the document-by-issuer screen when invoked, serving as a no-argument callback object.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity

class DocumentByIssuerFinishAction(private val activity: DocumentByIssuerActivity) : () -> Unit {
    override operator fun invoke() {
        activity.finish()
    }
}
