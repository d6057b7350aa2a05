/*
 * No-argument callback object forwarding each invocation to the state documents fragment's sort
 * handler.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsFragment

class StateDocumentsSortReference(private val fragment: StateDocumentsFragment) : () -> Unit {
    override fun invoke() { fragment.onSortClicked() }
}
