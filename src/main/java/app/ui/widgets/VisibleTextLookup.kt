package app.ui.widgets

import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.ViewMoreTextView

/**
 * Returns the visible text of a [ViewMoreTextView].
 */
internal class VisibleTextLookup(private val view: ViewMoreTextView) : () -> String {
    /**
     * The text is read on each call, so later changes are reflected.
     */
    override fun invoke(): String = view.visibleText()
}
