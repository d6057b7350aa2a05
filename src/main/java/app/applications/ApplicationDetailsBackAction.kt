/*
 * Performs back navigation through the activity's back dispatcher, so any registered back
 * callbacks run before the default behaviour.
 */
package app.applications

import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity

class ApplicationDetailsBackAction(private val activity: ApplicationDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
