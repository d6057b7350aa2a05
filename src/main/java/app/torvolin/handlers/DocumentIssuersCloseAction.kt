package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity

/**
 * No-argument callback that closes the document issuers screen by finishing its activity.
 */
internal class DocumentIssuersCloseAction(
    private val activity: DocumentIssuersActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
