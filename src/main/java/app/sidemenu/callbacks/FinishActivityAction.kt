/*
 * Exposes finish on the held AddAlternateEmailActivity as a () -> Unit callback, closing that
 * activity on each invocation.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateEmailActivity

/** AddAlternateEmailActivity: activity.finish(). */
internal class FinishActivityAction(
    private val activity: AddAlternateEmailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
