/*
 * Adapts the documents activity's onSortClicked handler to a no-argument function value for use as
 * a callback.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

internal class SortClickedReference(
    private val activity: MyDocumentsActivity
) : () -> Unit {
    override fun invoke() {
        activity.onSortClicked()
    }
}
