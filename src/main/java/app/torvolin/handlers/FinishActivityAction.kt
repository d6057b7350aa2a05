/*
 * Finishes the given activity each time this callback is invoked.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssueVerificationFailedActivity

class FinishActivityAction(val activity: DocumentIssueVerificationFailedActivity): () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
