/*
 * Closes the my-documents screen when invoked, serving as a no-argument callback.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

class MyDocumentsFinishAction(private val activity: MyDocumentsActivity) : () -> Unit {
    override operator fun invoke() {
        activity.finish()
    }
}
