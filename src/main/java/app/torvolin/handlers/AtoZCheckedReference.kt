/*
 * Wraps MyDocumentsActivity.onAtoZChecked as a () -> Unit callback that forwards each call
 * unchanged.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

class AtoZCheckedReference(
    private val activity: MyDocumentsActivity
) : () -> Unit {
    override fun invoke() {
        activity.onAtoZChecked()
    }
}
