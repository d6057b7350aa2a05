/*
 * Serves as a no-argument callback that closes the StateDocumentsActivity it was built with.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity

class FinishStateDocumentsAction(private val activity: StateDocumentsActivity) : () -> Unit {

    override operator fun invoke() {
        activity.finish()
    }
}
