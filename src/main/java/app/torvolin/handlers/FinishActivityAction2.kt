/*
 * No-argument callback that finishes the given DocumentIssuersActivity when invoked.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity

class FinishActivityAction2(private val activity: DocumentIssuersActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
