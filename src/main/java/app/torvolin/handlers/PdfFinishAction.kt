/*
 * Closes the PDF screen when invoked by calling its finish method.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

class PdfFinishAction(private val fragment: PdfFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.finish()
    }
}
