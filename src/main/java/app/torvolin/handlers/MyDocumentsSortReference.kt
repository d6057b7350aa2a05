/*
 * No-argument callback object that forwards each invocation to the fragment's sort handler.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsFragment

class MyDocumentsSortReference(private val fragment: MyDocumentsFragment) : () -> Unit {
    override fun invoke() { fragment.onSortClicked() }
}
