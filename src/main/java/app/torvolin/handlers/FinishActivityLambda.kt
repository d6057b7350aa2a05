/*
 * Wraps finishing the issuers activity as a no-argument function value for code that takes a
 * callback.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity

internal class FinishActivityLambda(
    private val activity: IssuersActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
